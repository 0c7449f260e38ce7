/*
 * Reuses the framework's circle-clipped ImageView unchanged, under the chat package.
 */
package com.rj.dl.chat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CircleImageView extends com.mm.framework.widget.CircleImageView {
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
