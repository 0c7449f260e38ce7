/*
 * Lets ButterKnife bind an OtherActivity by returning an OtherActivity_ViewBinding, which also
 * serves as its Unbinder.
 */
package com.quatetia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherActivity_ViewBinder implements ViewBinder<OtherActivity> {
  @Override
  public Unbinder bind(Finder finder, OtherActivity target, Object source) {
    return new OtherActivity_ViewBinding<>(target, finder, source);
  }
}
