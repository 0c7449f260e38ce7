package com.rj.dl.personal.ui.activity;

import com.rj.dl.R;
import com.rj.dl.common.base.MichatBaseActivity;
import com.rj.dl.home.ui.fragment.DebugPersonalFragment;

/**
 * Settings screen hosting DebugPersonalFragment.
 */
public class SystemSettingActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting_container;
    }

    @Override
    protected String getBarTitle() {
        return "设置";
    }

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.setting_container, new DebugPersonalFragment()).commit();
    }
}
