package com.rj.dl.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.rj.dl.app.MiChatApplication;

/**
 * One named SharedPreferences file of the app.
 */
public class SPUtil {
    private final SharedPreferences sp;

    public SPUtil(String name) {
        sp = MiChatApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void writeIsFristSP(String key, boolean value) {
        new SPUtil("isfrist").put(key, value);
    }

    /**
     * Stores a Boolean as a boolean and anything else as a String (null removes the key).
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }
}
