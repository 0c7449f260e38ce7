/*
 * Implements ButterKnife's ViewBinder for OtherUserInfoFragmentSlide by returning a new
 * OtherUserInfoFragmentSlide_ViewBinding built from the same finder, target and source.
 */
package com.rj.dl.douyin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherUserInfoFragmentSlide_ViewBinder implements ViewBinder<OtherUserInfoFragmentSlide> {
  @Override
  public Unbinder bind(Finder finder, OtherUserInfoFragmentSlide target, Object source) {
    return new OtherUserInfoFragmentSlide_ViewBinding<>(target, finder, source);
  }
}
