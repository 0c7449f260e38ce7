/*
 * Binds three views of DebugHomeActivity to its fields by id, and clears those fields again on
 * unbind.
 */
package com.quatetia;

import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rj.dl.R;

public class DebugHomeActivity_ViewBinding<T extends DebugHomeActivity> implements Unbinder {
    protected T target;

    public DebugHomeActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.debugViewPager = finder.findRequiredViewAsType(source, R.id.debug_view_pager, "field 'debugViewPager'", LinearLayout.class);
        target.dhomeRela = finder.findRequiredViewAsType(source, R.id.dhome_rela, "field 'dhomeRela'", RelativeLayout.class);
        target.radioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() throws, since target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.debugViewPager = null;
        target.dhomeRela = null;
        target.radioGroup = null;

        this.target = null;
    }
}
