/*
 * Process-wide setup. It publishes the application instance and tracks every activity from its
 * creation to its destruction, so exit can finish them all. In onCreate it starts two independent
 * requests, whose results are cached or used when they arrive. Failures of both requests, and the
 * outcome of the chat sign-in, lead to no action.
 */
package com.rj.dl.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.rj.dl.common.api.HttpApi;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.personal.model.PersonalInfo;
import com.rj.dl.personal.model.SysParamBean;
import com.rj.dl.personal.service.SettingService;
import com.rj.dl.personal.service.UserService;
import com.rj.dl.utils.SPUtil;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the open activities; at start it caches the server's system parameters
 * and signs the saved session in.
 */
public class MiChatApplication extends Application {
    /**
     * Set in attachBaseContext, which runs before onCreate, so getContext returns the instance
     * from onCreate on.
     */
    private static MiChatApplication context;
    private final List<Activity> activities = new ArrayList<>();

    public static MiChatApplication getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        context = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities are added in creation order and removed on destruction, so the list
                // holds those not yet destroyed.
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        new SettingService().getSysParam(new ReqCallback<String>() {
            @Override
            public void onSuccess(String json) {
                // The raw answer is stored under the request's own key, so it can be read and
                // parsed again later without a new request.
                new SPUtil("michat_systemsetting").put(HttpApi.Setting.GET_SYS_PARAM, json);
                SysParamBean bean = SysParamBean.paseSysPamData(json);
                // When parsing yields null, only the raw JSON is stored and the "systemuser" entry
                // keeps its earlier value.
                if (bean != null) {
                    new SPUtil("sys_setting").put("systemuser", bean.systemuser);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
            }
        });
        // The saved session's profile (which sets AppConstants.SELF_SEX), then its chat SDK sign-in.
        UserService.getInstance().getUserinfoByself(new PersonalInfo(), new ReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo self) {
                // Sign-in waits for the profile because it needs the profile's userid as the chat
                // SDK identity.
                TIMManager.getInstance().login(self.userid, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
            }

            @Override
            public void onFail(int errCode, String errMsg) {
            }
        });
    }

    public void exit() {
        // Walks a copy, so removals made by onActivityDestroyed cannot change the list during
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
