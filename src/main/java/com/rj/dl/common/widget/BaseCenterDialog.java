/*
 * DialogFragment base: subclasses give a layout and wire up its views in bindView. onCreate drops
 * the title area, and onCreateView inflates the layout and calls bindView before returning it.
 */
package com.rj.dl.common.widget;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A dialog in the middle of the screen showing the subclass's layout.
 */
public abstract class BaseCenterDialog extends DialogFragment {

    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        View v = inflater.inflate(getLayoutRes(), container, false);
        bindView(v);
        return v;
    }
}
