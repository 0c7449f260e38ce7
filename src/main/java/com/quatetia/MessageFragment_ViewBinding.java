/*
 * Sets and clears MessageFragment's container field for ButterKnife. unbind nulls the field and
 * drops the target, so a second call throws IllegalStateException instead of touching a released
 * fragment.
 */
package com.quatetia;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rj.dl.R;

/**
 * Binds MessageFragment's container. A layout without it makes construction throw.
 */
public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  protected T target;

  public MessageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.flContainer = finder.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flContainer = null;

    this.target = null;
  }
}
