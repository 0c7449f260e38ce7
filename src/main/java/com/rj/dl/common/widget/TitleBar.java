/*
 * Inflates title_bar into itself and keeps references to the left image and the title views.
 * Clicks on the left image go to whichever TitleBarCall was set last. Until setTitleBarCall is
 * called, those clicks do nothing.
 */
package com.rj.dl.common.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rj.dl.R;

/**
 * Title bar with a left image (reported through TitleBarCall) and a centred title.
 */
public class TitleBar extends RelativeLayout {
    private final ImageView leftImage;
    private final TextView titleText;
    private TitleBarCall titleBarCall;

    public TitleBar(Context context) {
        super(context);
        inflate(context, R.layout.title_bar, this);
        // Set after inflation; setTitleBarBackColor replaces it.
        setBackgroundResource(R.color.title_bg);
        leftImage = (ImageView) findViewById(R.id.title_bar_left);
        titleText = (TextView) findViewById(R.id.title_bar_title);
        leftImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleBarCall != null) {
                    titleBarCall.left_1_click();
                }
            }
        });
    }

    /**
     * Besides setting the image, this makes title_bar_left_text visible.
     */
    public void setLeftImage(int resId) {
        leftImage.setImageResource(resId);
        findViewById(R.id.title_bar_left_text).setVisibility(VISIBLE);
    }

    public void setTitleBarBackColor(int colorRes) {
        // Takes a colour resource id, not a colour value, and getColor resolves it.
        setBackgroundColor(getResources().getColor(colorRes));
    }

    public void setTitleBarCall(TitleBarCall titleBarCall) {
        this.titleBarCall = titleBarCall;
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public interface TitleBarCall {
        void left_1_click();
    }
}
