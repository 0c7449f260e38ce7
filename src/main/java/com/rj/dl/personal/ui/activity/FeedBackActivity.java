/*
 * Feedback screen: a click on the send button posts the field's current text through UserService
 * and lets SHOW_ANSWER toast whatever comes back.
 */
package com.rj.dl.personal.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.rj.dl.R;
import com.rj.dl.common.base.MichatBaseActivity;
import com.rj.dl.personal.service.UserService;
import com.rj.dl.utils.ToastUtil;

/**
 * Sends a feedback text to the server and shows its answer.
 */
public class FeedBackActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected String getBarTitle() {
        return "意见反馈";
    }

    @Override
    protected void initView() {
        // Declared final so the click listener can read the field when it is clicked.
        final EditText text = (EditText) findViewById(R.id.feedback_text);
        findViewById(R.id.feedback_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, so an empty field is sent as an empty string;
                // success toasts the server's content, failure its error message.
                UserService.getInstance().sendFeedback(text.getText().toString(), ToastUtil.SHOW_ANSWER);
            }
        });
    }
}
