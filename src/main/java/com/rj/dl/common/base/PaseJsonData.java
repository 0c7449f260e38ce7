/*
 * Handles one kind of in-app link: a URL with scheme "in" and host "sendmsg" has its userid query
 * parameter sent to UserService.getUserinfo, and the answer opens the chat through
 * ChatIntentManager, while a failure shows the server's message as a centred toast.
 */
package com.rj.dl.common.base;

import android.app.Activity;
import android.net.Uri;

import com.rj.dl.chat.ChatIntentManager;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.home.params.OtherUserInfoReqParam;
import com.rj.dl.personal.service.UserService;
import com.rj.dl.utils.ToastUtil;

/**
 * Runs the in-app links that pages hand over.
 */
public class PaseJsonData {
    /** "in://sendmsg?userid=X" fetches X's info, then opens the chat with X. */
    public static void parseWebViewTag(String url, final Activity activity) {
        Uri uri = Uri.parse(url);
        if (!"in".equals(uri.getScheme()) || !"sendmsg".equals(uri.getHost())) {
            return;
        }
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = uri.getQueryParameter("userid");
        new UserService().getUserinfo(param, new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam data) {
                ChatIntentManager.navToMiChatActivity(activity, data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }
}
