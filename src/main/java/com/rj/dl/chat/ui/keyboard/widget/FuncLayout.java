package com.rj.dl.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the keyboard's panels and shows at most one of them, keyed by the panel's id.
 */
public class FuncLayout extends FrameLayout {
    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the panel with this id and hides the others; hides it when it was showing. */
    public void toggleFuncView(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            View panel = getChildAt(i);
            boolean show = panel.getId() == id && panel.getVisibility() != VISIBLE;
            panel.setVisibility(show ? VISIBLE : GONE);
        }
    }
}
