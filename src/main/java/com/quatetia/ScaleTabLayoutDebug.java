/*
 * Adds nothing to ScaleTabLayout; it only passes the XML constructor arguments through.
 */
package com.quatetia;

import android.content.Context;
import android.util.AttributeSet;

import com.rj.dl.home.ui.widget.ScaleTabLayout;

/**
 * The home tab's ScaleTabLayout.
 */
public class ScaleTabLayoutDebug extends ScaleTabLayout {
    public ScaleTabLayoutDebug(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
