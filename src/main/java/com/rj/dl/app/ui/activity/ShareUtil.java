/*
 * Reads and writes the "share_data" store; get picks the typed getter from the class of the
 * default.
 */
package com.rj.dl.app.ui.activity;

import android.content.Context;

import com.rj.dl.utils.SPUtil;

/**
 * Flags kept in the app's "share_data" preferences (Boolean or String values).
 */
public class ShareUtil {
    public static Object get(Context context, String key, Object def) {
        SPUtil sp = new SPUtil("share_data");
        // A Boolean default reads a boolean. Any other default, including null, is cast to String,
        // so get(ctx, "k", null) reads a string.
        if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        }
        return sp.getString(key, (String) def);
    }

    public static void put(Context context, String key, Object value) {
        new SPUtil("share_data").put(key, value);
    }
}
