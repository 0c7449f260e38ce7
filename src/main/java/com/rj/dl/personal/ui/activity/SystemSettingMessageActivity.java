/*
 * Notification settings screen: the new_msg_notice switch shows the stored value from the
 * sys_setting preferences and writes each change back.
 */
package com.rj.dl.personal.ui.activity;

import android.widget.CompoundButton;
import android.widget.Switch;

import com.rj.dl.R;
import com.rj.dl.common.base.MichatBaseActivity;
import com.rj.dl.utils.SPUtil;

/**
 * Notification settings: the new-message-notice switch, kept in preferences.
 */
public class SystemSettingMessageActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting_message;
    }

    @Override
    protected String getBarTitle() {
        return "消息通知";
    }

    @Override
    protected void initView() {
        // The sys_setting file and new_msg_notice key must match wherever else this flag is read.
        final SPUtil spUtil = new SPUtil("sys_setting");
        Switch notice = (Switch) findViewById(R.id.new_msg_notice);
        // A key that was never written reads as true, so notices start switched on.
        notice.setChecked(spUtil.getBoolean("new_msg_notice", true));
        // The listener is set after setChecked, so restoring the stored value does not write it
        // back.
        notice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Written on every toggle; SPUtil.put applies the change asynchronously.
                spUtil.put("new_msg_notice", checked);
            }
        });
    }
}
