/*
 * Wires an OtherActivity to its layout. The constructor looks up each @BindView view by id in the
 * source and stores it into the target's field. It also attaches the fin_other click that calls
 * onViewClicked. unbind reverses this: it nulls those fields, detaches the click listener and
 * drops the target, so a binding can be cleared only once.
 */
package com.quatetia;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.rj.dl.R;
import com.rj.dl.chat.ui.widget.CircleImageView;

public class OtherActivity_ViewBinding<T extends OtherActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set on this view.
   */
  private View finOtherView;

  public OtherActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The required lookups fail at bind time if a view with that id is absent or not of the
    // expected type, rather than leaving a null field.
    target.perHead = finder.findRequiredViewAsType(source, R.id.per_head, "field 'perHead'", CircleImageView.class);
    target.myname = finder.findRequiredViewAsType(source, R.id.myname, "field 'myname'", TextView.class);
    target.mycount = finder.findRequiredViewAsType(source, R.id.mycount, "field 'mycount'", TextView.class);
    target.ofensiNum = finder.findRequiredViewAsType(source, R.id.ofensi_num, "field 'ofensiNum'", TextView.class);
    target.oguanzhuNum = finder.findRequiredViewAsType(source, R.id.oguanzhu_num, "field 'oguanzhuNum'", TextView.class);
    target.perLayout = finder.findRequiredViewAsType(source, R.id.per_layout, "field 'perLayout'", LinearLayout.class);
    target.peiD = finder.findRequiredViewAsType(source, R.id.pei_d, "field 'peiD'", TextView.class);
    target.myFabu = finder.findRequiredViewAsType(source, R.id.my_fabu, "field 'myFabu'", LinearLayout.class);
    target.operRecycler = finder.findRequiredViewAsType(source, R.id.oper_recycler, "field 'operRecycler'", RecyclerView.class);
    target.perdd = finder.findRequiredViewAsType(source, R.id.perdd, "field 'perdd'", ImageView.class);
    target.fabudongtai = finder.findRequiredViewAsType(source, R.id.fabudongtai, "field 'fabudongtai'", Button.class);
    // Found as a plain View first so the same reference is used for the typed field, the stored
    // listener view and setOnClickListener.
    view = finder.findRequiredView(source, R.id.fin_other, "field 'finOther' and method 'onViewClicked'");
    target.finOther = finder.castView(view, R.id.fin_other, "field 'finOther'", ImageView.class);
    finOtherView = view;
    // The debouncing listener filters out rapid repeated clicks, so finish is not triggered twice
    // by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of touching a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.perHead = null;
    target.myname = null;
    target.mycount = null;
    target.ofensiNum = null;
    target.oguanzhuNum = null;
    target.perLayout = null;
    target.peiD = null;
    target.myFabu = null;
    target.operRecycler = null;
    target.perdd = null;
    target.fabudongtai = null;
    target.finOther = null;

    // Removing the listener stops the view from calling back into the released activity.
    finOtherView.setOnClickListener(null);
    finOtherView = null;

    this.target = null;
  }
}
