/*
 * Creates a DebugPersonalFragment_ViewBinding from finder, target and source and returns it as the
 * Unbinder, ButterKnife's ViewBinder hook for this fragment.
 */
package com.rj.dl.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DebugPersonalFragment_ViewBinder implements ViewBinder<DebugPersonalFragment> {
  @Override
  public Unbinder bind(Finder finder, DebugPersonalFragment target, Object source) {
    return new DebugPersonalFragment_ViewBinding<>(target, finder, source);
  }
}
