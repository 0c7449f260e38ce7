/*
 * Lets ButterKnife bind a FaceAuthActivity: bind creates a FaceAuthActivity_ViewBinding over the
 * target, finder and source, and returns it as the Unbinder.
 */
package com.rj.dl.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaceAuthActivity_ViewBinder implements ViewBinder<FaceAuthActivity> {
  @Override
  public Unbinder bind(Finder finder, FaceAuthActivity target, Object source) {
    return new FaceAuthActivity_ViewBinding<>(target, finder, source);
  }
}
