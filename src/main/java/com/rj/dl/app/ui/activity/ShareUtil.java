package com.rj.dl.app.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.rj.dl.utils.SPUtil;

/**
 * Flags kept in the app's "share_data" preferences (Boolean or String values).
 */
public class ShareUtil {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    public static Object get(Context context, String key, Object def) {
        if (def instanceof Boolean) {
            return sp(context).getBoolean(key, (Boolean) def);
        }
        return sp(context).getString(key, (String) def);
    }

    public static void put(Context context, String key, Object value) {
        new SPUtil("share_data").put(key, value);
    }
}
