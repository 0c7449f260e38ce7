package com.rj.dl.utils;

import android.view.View;
import android.view.animation.ScaleAnimation;

public class PopAnimationUtils {
    /**
     * Scales the view from "from" to "to" around the pivot (in pixels, relative to the view).
     */
    public static void popAnimation(View view, float pivotX, float pivotY, long duration, float from, float to) {
        ScaleAnimation animation = new ScaleAnimation(from, to, from, to, pivotX, pivotY);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }
}
