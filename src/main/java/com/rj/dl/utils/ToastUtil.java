/*
 * Shows short toasts centred on screen through the application context, and offers SHOW_ANSWER, a
 * shared callback that turns a request's answer or error text into such a toast.
 */
package com.rj.dl.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.rj.dl.app.MiChatApplication;
import com.rj.dl.common.callback.ReqCallback;

public class ToastUtil {
    /** Shows the server's answer, whether the call succeeded or not. */
    public static final ReqCallback<String> SHOW_ANSWER = new ReqCallback<String>() {
        @Override
        public void onSuccess(String data) {
            showShortToastCenter(data);
        }

        @Override
        public void onFail(int errCode, String errMsg) {
            // errCode is ignored; only the message text reaches the user.
            showShortToastCenter(errMsg);
        }
    };

    public static void showShortToastCenter(String text) {
        Toast toast = Toast.makeText(MiChatApplication.getContext(), text, Toast.LENGTH_SHORT);
        // Gravity.CENTER with zero offsets places the toast mid-screen instead of the default
        // bottom position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
