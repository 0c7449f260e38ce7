/*
 * Screen that puts a DebugMainFragment into its add_trends_content container and takes its bar
 * title from the trend_title string.
 */
package com.rj.dl.personal.ui.activity;

import com.rj.dl.R;
import com.rj.dl.common.base.MichatBaseActivity;
import com.rj.dl.home.ui.fragment.DebugMainFragment;

/**
 * Hosts DebugMainFragment: publish a trend or fish a drift bottle.
 */
public class AddTrendsActivity extends MichatBaseActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_trends;
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.trend_title);
    }

    @Override
    protected void initView() {
        // commit() only schedules the transaction, so the fragment's views exist after it runs,
        // not right after this call.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.add_trends_content, new DebugMainFragment()).commit();
    }
}
