/*
 * Implements ButterKnife's ViewBinder for OtherUserInfoFragment4 by constructing an
 * OtherUserInfoFragment4_ViewBinding, which is returned as the Unbinder.
 */
package com.rj.dl.douyin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherUserInfoFragment4_ViewBinder implements ViewBinder<OtherUserInfoFragment4> {
  @Override
  public Unbinder bind(Finder finder, OtherUserInfoFragment4 target, Object source) {
    return new OtherUserInfoFragment4_ViewBinding<>(target, finder, source);
  }
}
