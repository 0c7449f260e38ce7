/*
 * Builds the about text from this app's own package: the application label, a newline, then "V"
 * and the versionName from the package info.
 */
package com.rj.dl.home.ui.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.rj.dl.R;
import com.rj.dl.common.base.MichatBaseActivity;

/**
 * Shows the app's name and version.
 */
public class AboutActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected String getBarTitle() {
        return "关于我们";
    }

    @Override
    protected void initView() {
        PackageManager pm = getPackageManager();
        try {
            String version = pm.getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.about_text)).setText(getApplicationInfo().loadLabel(pm) + "\nV" + version);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is of this app's own installed package, so the checked exception is
            // rethrown unchecked rather than handled on screen.
            throw new IllegalStateException(e);
        }
    }
}
