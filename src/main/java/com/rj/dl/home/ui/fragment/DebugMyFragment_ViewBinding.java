/*
 * Connects DebugMyFragment's layout to its four view fields and four click handlers, and undoes
 * that on unbind. The constructor finds each view as required in source and stores avatar,
 * nickname, box and edit in the fragment. It routes clicks on edit, wrap, opinion and set to
 * editNickname, saveInfo, opinion and set. The clickable views are kept here so that unbind, which
 * may run only once, can remove their listeners before clearing everything.
 */
package com.rj.dl.home.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.rj.dl.R;

public class DebugMyFragment_ViewBinding<T extends DebugMyFragment> implements Unbinder {
  protected T target;

  private View editView;

  private View saveInfoView;

  private View opinionView;

  private View setView;

  public DebugMyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
    target.box = finder.findRequiredView(source, R.id.box, "field 'box'");
    // The edit view is found once as a plain View for the click listener; castView then checks
    // that it is an ImageView before it goes into the field.
    view = finder.findRequiredView(source, R.id.edit, "field 'edit' and method 'editNickname'");
    target.edit = finder.castView(view, R.id.edit, "field 'edit'", ImageView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editNickname();
      }
    });
    // A click anywhere on wrap triggers saveInfo, which acts only when the nickname has changed.
    view = finder.findRequiredView(source, R.id.wrap, "method 'saveInfo'");
    saveInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.opinion, "method 'opinion'");
    opinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.opinion();
      }
    });
    view = finder.findRequiredView(source, R.id.set, "method 'set'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.set();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.nickname = null;
    target.box = null;
    target.edit = null;

    editView.setOnClickListener(null);
    editView = null;
    saveInfoView.setOnClickListener(null);
    saveInfoView = null;
    opinionView.setOnClickListener(null);
    opinionView = null;
    setView.setOnClickListener(null);
    setView = null;

    this.target = null;
  }
}
