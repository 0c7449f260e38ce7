/*
 * Creates a HideDialog for the activity with the given callbacks and shows it.
 */
package com.rj.dl.utils.dialog;

import android.app.Activity;

public class DialogUtil {
    public static void ShowHideDialog(Activity activity, HideDialog.HideClose hideClose) {
        new HideDialog(activity, hideClose).show();
    }
}
