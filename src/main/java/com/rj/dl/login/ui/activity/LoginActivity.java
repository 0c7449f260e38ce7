/*
 * Runs a two-step sign-in: the server login through UserService, then, only after it succeeds, the
 * chat SDK login with the same id. When both succeed it stores "flag" as false, opens
 * DebugHomeActivity and finishes; either failure shows its message and leaves the screen for
 * another try.
 */
package com.rj.dl.login.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quatetia.DebugHomeActivity;
import com.rj.dl.R;
import com.rj.dl.app.ui.activity.ShareUtil;
import com.rj.dl.common.base.MichatBaseActivity;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.personal.model.PersonalInfo;
import com.rj.dl.personal.service.UserService;
import com.rj.dl.utils.ToastUtil;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

/**
 * Signs a user id in on the server and the chat SDK, then opens the home screen.
 */
public class LoginActivity extends MichatBaseActivity {
    private EditText userid;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean hasTitleBar() {
        // The login screen is shown without a title bar.
        return false;
    }

    @Override
    protected void initView() {
        userid = (EditText) findViewById(R.id.login_userid);
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed as typed, with no trimming or empty check here.
                login(userid.getText().toString());
            }
        });
    }

    private void login(final String id) {
        UserService.getInstance().login(id, new ReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                // The chat login uses the id the user typed, not the returned PersonalInfo.
                TIMManager.getInstance().login(id, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.showShortToastCenter(desc);
                    }

                    @Override
                    public void onSuccess() {
                        ShareUtil.put(LoginActivity.this, "flag", false);
                        startActivity(new Intent(LoginActivity.this, DebugHomeActivity.class));
                        // Finishing removes the login screen, so back from home does not return to
                        // it.
                        finish();
                    }
                });
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }
}
