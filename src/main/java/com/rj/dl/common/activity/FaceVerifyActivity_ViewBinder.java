/*
 * Butter Knife entry point that creates a FaceVerifyActivity_ViewBinding for a target and view
 * source and returns it as the Unbinder.
 */
package com.rj.dl.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaceVerifyActivity_ViewBinder implements ViewBinder<FaceVerifyActivity> {
  @Override
  public Unbinder bind(Finder finder, FaceVerifyActivity target, Object source) {
    return new FaceVerifyActivity_ViewBinding<>(target, finder, source);
  }
}
