package com.rj.dl.chat.ui.emoticons;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for QqEmoticonsKeyBoard. The returned Unbinder releases the bindings.
 */
public final class QqEmoticonsKeyBoard_ViewBinder implements ViewBinder<QqEmoticonsKeyBoard> {
  @Override
  public Unbinder bind(Finder finder, QqEmoticonsKeyBoard target, Object source) {
    return new QqEmoticonsKeyBoard_ViewBinding<>(target, finder, source);
  }
}
