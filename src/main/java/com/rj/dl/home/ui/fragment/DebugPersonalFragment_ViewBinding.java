/*
 * Holds the ButterKnife binding for DebugPersonalFragment: the constructor looks up twelve views
 * in source and writes them into the fragment's fields, and unbind writes null back into every one
 * of them. findRequiredViewAsType throws, naming the field description it was given, when a view
 * is missing or of the wrong type.
 */
package com.rj.dl.home.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mm.framework.widget.CircleImageView;
import com.rj.dl.R;

/**
 * Binds DebugPersonalFragment's views; the fragment sets its own click listeners.
 */
public class DebugPersonalFragment_ViewBinding<T extends DebugPersonalFragment> implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; null after unbind marks the binding as cleared.
   */
  protected T target;

  public DebugPersonalFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so the layout must hold each of these ids with a compatible view
    // type or binding fails at once.
    target.mNameText = finder.findRequiredViewAsType(source, R.id.debug_personal_name, "field 'mNameText'", TextView.class);
    target.mSexImage = finder.findRequiredViewAsType(source, R.id.debug_personal_sex, "field 'mSexImage'", ImageView.class);
    target.mFollowText = finder.findRequiredViewAsType(source, R.id.debug_personal_follow, "field 'mFollowText'", TextView.class);
    target.mAboutText = finder.findRequiredViewAsType(source, R.id.debug_personal_about, "field 'mAboutText'", TextView.class);
    target.mBlackText = finder.findRequiredViewAsType(source, R.id.debug_personal_black, "field 'mBlackText'", TextView.class);
    target.mOutText = finder.findRequiredViewAsType(source, R.id.debug_personal_out, "field 'mOutText'", TextView.class);
    target.mNotificationText = finder.findRequiredViewAsType(source, R.id.debug_personal_notification, "field 'mNotificationText'", TextView.class);
    target.mEditText = finder.findRequiredViewAsType(source, R.id.debug_personal_edit, "field 'mEditText'", TextView.class);
    target.tvExit = finder.findRequiredViewAsType(source, R.id.debug_personal_exit, "field 'tvExit'", TextView.class);
    target.tvAgree = finder.findRequiredViewAsType(source, R.id.stv_agreement, "field 'tvAgree'", TextView.class);
    target.tvPrivacy = finder.findRequiredViewAsType(source, R.id.stv_privacy, "field 'tvPrivacy'", TextView.class);
    // The avatar must be a CircleImageView; a plain ImageView under this id fails the type check.
    target.mImageView = finder.findRequiredViewAsType(source, R.id.debug_personal_image, "field 'mImageView'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing, so each binding must be released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameText = null;
    target.mSexImage = null;
    target.mFollowText = null;
    target.mAboutText = null;
    target.mBlackText = null;
    target.mOutText = null;
    target.mNotificationText = null;
    target.mEditText = null;
    target.tvExit = null;
    target.tvAgree = null;
    target.tvPrivacy = null;
    target.mImageView = null;

    // Dropping the reference frees the fragment for collection and arms the double-unbind check
    // above.
    this.target = null;
  }
}
