/*
 * Binds the debug main fragment's layout to its fields and click handlers, and later releases
 * them. The constructor looks up each required view in source through the Finder and stores twelve
 * of them straight into the fragment's fields. It wires eight clickable views to fragment methods
 * and keeps each of those views in a private field of this binding. unbind reverses that work: it
 * nulls the fragment's fields, detaches every click listener and drops the target, and it can run
 * only once per binding.
 */
package com.rj.dl.home.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.rj.dl.R;
import com.rj.dl.common.widget.ninegrid4.MultiImageView;

/**
 * The bound T lets a subclass of DebugMainFragment use this binding too; target is held until
 * unbind clears it.
 */
public class DebugMainFragment_ViewBinding<T extends DebugMainFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here, not only in the fragment, because most of them have no
   * fragment field and unbind needs them to remove their listeners.
   */
  private View publishView;

  private View getDynamicDataView;

  private View publicDynamicView;

  private View hiddenAllBoxView;

  private View cancelView;

  private View closeDriftBottleBoxView;

  private View chatView;

  private View addPhotoView;

  /**
   * Every lookup uses a findRequired call, which in ButterKnife throws when the id is absent from
   * source and quotes the description string, so a layout missing any of these ids fails here
   * rather than at first use.
   */
  public DebugMainFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The AsType lookups also cast the found view to the given class; the plain lookups leave it
    // typed as View.
    target.driftBottleWrap = finder.findRequiredViewAsType(source, R.id.driftBottleWrap, "field 'driftBottleWrap'", ViewGroup.class);
    target.publishDynamicBox = finder.findRequiredView(source, R.id.publishDynamicBox, "field 'publishDynamicBox'");
    target.driftBottleBox = finder.findRequiredView(source, R.id.driftBottleBox, "field 'driftBottleBox'");
    target.driftBottleCoverd = finder.findRequiredViewAsType(source, R.id.driftBottleCoverd, "field 'driftBottleCoverd'", ViewGroup.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.throwDriftBottle = finder.findRequiredViewAsType(source, R.id.throwDriftBottle, "field 'throwDriftBottle'", ImageView.class);
    target.trendsNine = finder.findRequiredViewAsType(source, R.id.trendsNine, "field 'trendsNine'", MultiImageView.class);
    target.contentInput = finder.findRequiredViewAsType(source, R.id.contentInput, "field 'contentInput'", EditText.class);
    // R.id.publish is bound both ways: it is stored in target.publish and its click also calls
    // target.publish().
    view = finder.findRequiredView(source, R.id.publish, "field 'publish' and method 'publish'");
    target.publish = view;
    publishView = view;
    // DebouncingOnClickListener passes the click on to doClick and drops a further click that
    // arrives before the first one has been handled, so a quick double tap runs publish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
    view = finder.findRequiredView(source, R.id.getDynamicData, "method 'getDynamicData'");
    getDynamicDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getDynamicData();
      }
    });
    view = finder.findRequiredView(source, R.id.publicDynamic, "method 'publicDynamic'");
    publicDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publicDynamic();
      }
    });
    // The click that hides all boxes is taken from the wrap view, not from a view named after the
    // method.
    view = finder.findRequiredView(source, R.id.wrap, "method 'hiddenAllBox'");
    hiddenAllBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hiddenAllBox();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.closeDriftBottleBox, "method 'closeDriftBottleBox'");
    closeDriftBottleBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDriftBottleBox();
      }
    });
    // A click on the chat view goes to navToMiChatActivity.
    view = finder.findRequiredView(source, R.id.chat, "method 'navToMiChatActivity'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navToMiChatActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.addPhoto, "method 'addPhoto'");
    addPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPhoto();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails loudly here instead of
    // dereferencing the views nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.driftBottleWrap = null;
    target.publishDynamicBox = null;
    target.driftBottleBox = null;
    target.driftBottleCoverd = null;
    target.nickname = null;
    target.time = null;
    target.avatar = null;
    target.content = null;
    target.throwDriftBottle = null;
    target.trendsNine = null;
    target.contentInput = null;
    target.publish = null;

    // Each listener is removed before its view is dropped, because each anonymous listener
    // captures target and would otherwise keep the fragment reachable through the view.
    publishView.setOnClickListener(null);
    publishView = null;
    getDynamicDataView.setOnClickListener(null);
    getDynamicDataView = null;
    publicDynamicView.setOnClickListener(null);
    publicDynamicView = null;
    hiddenAllBoxView.setOnClickListener(null);
    hiddenAllBoxView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    closeDriftBottleBoxView.setOnClickListener(null);
    closeDriftBottleBoxView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;

    // Clearing target last is what makes the guard above reject a later call.
    this.target = null;
  }
}
