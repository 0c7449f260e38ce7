package com.rj.dl.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.rj.dl.app.MiChatApplication;

public class ToastUtil {
    public static void showShortToastCenter(String text) {
        Toast toast = Toast.makeText(MiChatApplication.getContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
