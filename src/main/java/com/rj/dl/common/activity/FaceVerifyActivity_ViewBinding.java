/*
 * Binds FaceVerifyActivity's two panels and three image buttons from source through the Finder.
 * Every button click is debounced and sent to onViewClicked with the clicked view, so that method
 * can switch on its ID. The clickable views are kept here so unbind can detach their listeners.
 * unbind nulls the activity fields, removes the listeners, and throws if called again after the
 * target is cleared.
 */
package com.rj.dl.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.rj.dl.R;

public class FaceVerifyActivity_ViewBinding<T extends FaceVerifyActivity> implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws IllegalStateException.
   */
  protected T target;

  private View backIvView;

  private View retryIvView;

  private View exitIvView;

  public FaceVerifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.successView = finder.findRequiredViewAsType(source, R.id.success_view, "field 'successView'", LinearLayout.class);
    target.retryView = finder.findRequiredViewAsType(source, R.id.retry_view, "field 'retryView'", LinearLayout.class);
    // Looked up first as a plain View so the same reference can receive the click listener and be
    // stored in backIvView, then cast for the activity field.
    View view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.retry_iv, "field 'retry_iv' and method 'onViewClicked'");
    target.retry_iv = finder.castView(view, R.id.retry_iv, "field 'retry_iv'", ImageView.class);
    retryIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit_iv, "field 'exit_iv' and method 'onViewClicked'");
    target.exit_iv = finder.castView(view, R.id.exit_iv, "field 'exit_iv'", ImageView.class);
    exitIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.successView = null;
    target.retryView = null;
    target.backIv = null;
    target.retry_iv = null;
    target.exit_iv = null;

    // Each anonymous listener holds the target, so removing it drops the view's path back to the
    // activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    retryIvView.setOnClickListener(null);
    retryIvView = null;
    exitIvView.setOnClickListener(null);
    exitIvView = null;

    this.target = null;
  }
}
