/*
 * Returns the screen width in pixels from the context's display metrics.
 */
package com.rj.dl.utils;

import android.content.Context;

public class DimenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
