/*
 * Builds one TextView tab per title and marks the selected one by scaling it 1.3 times; listeners
 * hear of each click with the old and new positions. The selected index survives setTitleList
 * calls and is reapplied to the new tabs.
 */
package com.rj.dl.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal strip of text tabs; the selected one is drawn larger.
 */
public class ScaleTabLayout extends LinearLayout {
    /**
     * Listeners are only ever added, and every click calls all of them in the order they were
     * added.
     */
    private List<OnScaleTabSelectedListener> listeners = new ArrayList<>();
    private int selected;

    public ScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTitleList(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Padding is in raw pixels, not dp.
            tab.setPadding(30, 0, 30, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old index is read before setDefaultSelectPosition overwrites it: moving
                    // from tab 0 to tab 2 calls listeners with (0, 2), and tapping the selected
                    // tab passes equal positions.
                    int last = selected;
                    setDefaultSelectPosition(position);
                    for (OnScaleTabSelectedListener listener : listeners) {
                        listener.onScaleTabSelected(last, position);
                    }
                }
            });
            addView(tab);
        }
        // Reapplies the remembered index; if it is past the new tab count, no tab is enlarged.
        setDefaultSelectPosition(selected);
    }

    /**
     * Called directly it only rescales the tabs and notifies no listener.
     */
    public void setDefaultSelectPosition(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            // Scaling is visual only; the tab's layout size stays the same.
            float scale = i == position ? 1.3f : 1f;
            getChildAt(i).setScaleX(scale);
            getChildAt(i).setScaleY(scale);
        }
    }

    public void addOnScaleTabSelectedListener(OnScaleTabSelectedListener listener) {
        listeners.add(listener);
    }

    public interface OnScaleTabSelectedListener {
        void onScaleTabSelected(int lastPosition, int currentPosition);
    }
}
