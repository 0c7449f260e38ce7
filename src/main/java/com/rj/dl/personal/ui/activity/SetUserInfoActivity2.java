package com.rj.dl.personal.ui.activity;

import android.os.Bundle;

import com.rj.dl.R;
import com.rj.dl.common.base.MichatBaseActivity;
import com.rj.dl.home.ui.fragment.DebugMyFragment;

/**
 * Edit-profile screen hosting DebugMyFragment.
 */
public class SetUserInfoActivity2 extends MichatBaseActivity {
    private DebugMyFragment fragment = DebugMyFragment.newInstance(0, 0);

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting_container;
    }

    @Override
    protected String getBarTitle() {
        return "编辑资料";
    }

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction().add(R.id.setting_container, fragment).commit();
    }

    /** The fragment's views exist once started; it is then shown as a pager would show it. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        fragment.setUserVisibleHint(true);
    }
}
