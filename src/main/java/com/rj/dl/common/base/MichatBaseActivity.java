/*
 * Subclasses supply the layout and override only the hooks they need. By default there is a title
 * bar with an empty title and the hooks do nothing. left_1_click finishes the activity.
 */
package com.rj.dl.common.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.rj.dl.common.widget.TitleBar;

/**
 * Base screen: sets the layout (under a title bar when hasTitleBar()), binds views, then runs
 * getIntentData, initView and initData.
 */
public abstract class MichatBaseActivity extends AppCompatActivity implements TitleBar.TitleBarCall {
    protected TitleBar titleBar;

    protected abstract int getLayoutResId();

    protected boolean hasTitleBar() {
        return true;
    }

    protected String getBarTitle() {
        return "";
    }

    protected void getIntentData() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (hasTitleBar()) {
            // The bar and the subclass layout are stacked vertically. attachToRoot true adds the
            // layout as the root's second child.
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            titleBar = new TitleBar(this);
            // getBarTitle runs before getIntentData, so a title taken from the intent has to be
            // read there directly.
            titleBar.setTitle(getBarTitle());
            root.addView(titleBar);
            getLayoutInflater().inflate(getLayoutResId(), root, true);
            setContentView(root);
        } else {
            setContentView(getLayoutResId());
        }
        // Binding comes after setContentView so the views exist, and before the hooks so they can
        // use the bound fields.
        ButterKnife.bind(this);
        getIntentData();
        initView();
        initData();
    }

    @Override
    public void left_1_click() {
        finish();
    }

    /**
     * Colours the status bar; a dark colour keeps light icons, a light one gets dark icons.
     */
    protected void setImmersive(int color, boolean dark) {
        // setStatusBarColor needs API level 21 or later.
        getWindow().setStatusBarColor(color);
        // setSystemUiVisibility replaces every flag, so the dark case clears any other visibility
        // flags as well.
        getWindow().getDecorView().setSystemUiVisibility(dark ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    protected String getResourceString(int id) {
        return getResources().getString(id);
    }
}
