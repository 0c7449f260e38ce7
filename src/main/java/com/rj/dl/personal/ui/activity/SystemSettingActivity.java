/*
 * Settings screen that adds one DebugPersonalFragment into setting_container and marks it visible
 * on every resume.
 */
package com.rj.dl.personal.ui.activity;

import com.rj.dl.R;
import com.rj.dl.common.base.MichatBaseActivity;
import com.rj.dl.home.ui.fragment.DebugPersonalFragment;

/**
 * Settings screen hosting DebugPersonalFragment.
 */
public class SystemSettingActivity extends MichatBaseActivity {
    /**
     * Created with the activity, so the very instance added in initView is the one signalled in
     * onResume.
     */
    private final DebugPersonalFragment personalFragment = new DebugPersonalFragment();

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
                .add(R.id.setting_container, personalFragment).commit();
    }

    /** Back from another screen (an edited nickname), the fragment reloads the profile. */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, not only when coming back from another
        // screen.
        personalFragment.setUserVisibleHint(true);
    }
}
