package com.rj.dl.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a DebugMainFragment. The returned Unbinder must be released once.
 */
public final class DebugMainFragment_ViewBinder implements ViewBinder<DebugMainFragment> {
  @Override
  public Unbinder bind(Finder finder, DebugMainFragment target, Object source) {
    return new DebugMainFragment_ViewBinding<>(target, finder, source);
  }
}
