package com.quatetia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for DebugHomeActivity. The returned Unbinder releases the bindings.
 */
public final class DebugHomeActivity_ViewBinder implements ViewBinder<DebugHomeActivity> {
  @Override
  public Unbinder bind(Finder finder, DebugHomeActivity target, Object source) {
    return new DebugHomeActivity_ViewBinding<>(target, finder, source);
  }
}
