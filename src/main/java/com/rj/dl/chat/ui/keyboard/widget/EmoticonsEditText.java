package com.rj.dl.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The chat's text field; emoticons are plain characters in it.
 */
public class EmoticonsEditText extends EditText {
    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
