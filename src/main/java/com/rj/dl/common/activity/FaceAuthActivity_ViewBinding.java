/*
 * Connects a FaceAuthActivity to its inflated layout. The constructor looks up each required view
 * in source through the Finder, stores it in the activity's fields, and wires four click targets
 * to activity methods through debouncing listeners. The clickable views are also kept in this
 * binding's own fields so unbind can detach their listeners later. Construction must come first.
 * unbind then clears the activity's view fields, removes the listeners and drops the target, and a
 * second unbind throws.
 */
package com.rj.dl.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.rj.dl.R;

public class FaceAuthActivity_ViewBinding<T extends FaceAuthActivity> implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener attached to this view; the same holds for
   * the three view fields below.
   */
  private View imgModifyHeadView;

  private View restartFaceIvView;

  private View startFaceIvView;

  private View cameraViewView;

  public FaceAuthActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.img_user_headpho = finder.findRequiredViewAsType(source, R.id.img_user_headpho, "field 'img_user_headpho'", ImageView.class);
    target.tv_notice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.real_head_iv = finder.findRequiredViewAsType(source, R.id.real_head_iv, "field 'real_head_iv'", ImageView.class);
    // These three containers are looked up as plain View with no type cast, since no widget type
    // is required of them.
    target.successView = finder.findRequiredView(source, R.id.face_auth_success_view, "field 'successView'");
    target.waitView = finder.findRequiredView(source, R.id.review_view, "field 'waitView'");
    target.unAuthView = finder.findRequiredView(source, R.id.start_face_view, "field 'unAuthView'");
    target.reviewTv = finder.findRequiredViewAsType(source, R.id.review_tv, "field 'reviewTv'", TextView.class);
    // The description string names both the field and the click method, so a failed lookup reports
    // everything that depended on this view.
    View view = finder.findRequiredView(source, R.id.img_modify_head, "field 'img_modify_head' and method 'replaceHead'");
    target.img_modify_head = finder.castView(view, R.id.img_modify_head, "field 'img_modify_head'", ImageView.class);
    imgModifyHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replaceHead();
      }
    });
    target.camera_icon = finder.findRequiredViewAsType(source, R.id.camera_icon, "field 'camera_icon'", ImageView.class);
    // This field is filled from the view with ID iv1, not from an ID matching the field name.
    target.face_auth_success_bt_icon = finder.findRequiredViewAsType(source, R.id.iv1, "field 'face_auth_success_bt_icon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.restart_face_iv, "field 'restart_face_iv' and method 'restartFace'");
    target.restart_face_iv = finder.castView(view, R.id.restart_face_iv, "field 'restart_face_iv'", ImageView.class);
    restartFaceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.restartFace();
      }
    });
    target.replace_iv = finder.findRequiredViewAsType(source, R.id.replace_iv, "field 'replace_iv'", ImageView.class);
    view = finder.findRequiredView(source, R.id.start_face_iv, "field 'start_face_iv' and method 'startFace'");
    target.start_face_iv = finder.castView(view, R.id.start_face_iv, "field 'start_face_iv'", ImageView.class);
    startFaceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startFace();
      }
    });
    // This view is bound only for its click handler. No activity field receives it, so unbind has
    // no field to clear for it.
    view = finder.findRequiredView(source, R.id.camera_view, "method 'openCamera'");
    cameraViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCamera();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_user_headpho = null;
    target.tv_notice = null;
    target.real_head_iv = null;
    target.successView = null;
    target.waitView = null;
    target.unAuthView = null;
    target.reviewTv = null;
    target.img_modify_head = null;
    target.camera_icon = null;
    target.face_auth_success_bt_icon = null;
    target.restart_face_iv = null;
    target.replace_iv = null;
    target.start_face_iv = null;

    // Each anonymous listener holds a reference to the target, so removing it from the view drops
    // that path back to the cleared activity.
    imgModifyHeadView.setOnClickListener(null);
    imgModifyHeadView = null;
    restartFaceIvView.setOnClickListener(null);
    restartFaceIvView = null;
    startFaceIvView.setOnClickListener(null);
    startFaceIvView = null;
    cameraViewView.setOnClickListener(null);
    cameraViewView = null;

    this.target = null;
  }
}
