/*
 * Starts AboutActivity from the given Context with a plain explicit Intent and no extras.
 */
package com.rj.dl.home;

import android.content.Context;
import android.content.Intent;

import com.rj.dl.home.ui.activity.AboutActivity;

public class HomeIntentManager {
    public static void navtoAboutActivity(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }
}
