/*
 * Binds a SetMemoNameDialog to its layout. The constructor looks up eight required views and
 * assigns them to the dialog's fields. Clicks on ivClean, rbCancle, rbClean and rbCommit go to the
 * dialog's onViewClicked through debouncing listeners. Those four clickable views are also held
 * here so that unbind can remove their listeners. unbind clears the dialog's fields, the listeners
 * and the target, and a second call throws IllegalStateException.
 */
package com.rj.dl.home.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.rj.dl.R;

public class SetMemoNameDialog_ViewBinding<T extends SetMemoNameDialog> implements Unbinder {
    protected T target;
    /**
     * These fields keep the four clickable views reachable for unbind after the dialog's own
     * fields are nulled.
     */
    private View view2131755432;
    private View view2131755433;
    private View view2131755743;
    private View view2131756220;

    public SetMemoNameDialog_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // Views with no click handler are looked up and cast in one call, and no reference to them
        // is kept here.
        target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.etMemoname = finder.findRequiredViewAsType(source, R.id.et_memoname, "field 'etMemoname'", EditText.class);
        // The untyped view is kept after the cast because the listener must be attached to it and
        // removed from it later.
        View view = finder.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
        target.ivClean = finder.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        this.view2131755743 = view;
        // A second click arriving before the first has been handled is dropped, so a double tap on
        // commit sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_cancle, "field 'rbCancle' and method 'onViewClicked'");
        target.rbCancle = finder.castView(view, R.id.rb_cancle, "field 'rbCancle'", RoundButton.class);
        this.view2131755433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_clean, "field 'rbClean' and method 'onViewClicked'");
        target.rbClean = finder.castView(view, R.id.rb_clean, "field 'rbClean'", RoundButton.class);
        this.view2131756220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_commit, "field 'rbCommit' and method 'onViewClicked'");
        target.rbCommit = finder.castView(view, R.id.rb_commit, "field 'rbCommit'", RoundButton.class);
        this.view2131755432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSetmemoname = finder.findRequiredViewAsType(source, R.id.ll_setmemoname, "field 'llSetmemoname'", LinearLayout.class);
        target.ivHeadpho = finder.findRequiredViewAsType(source, R.id.iv_headpho, "field 'ivHeadpho'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Checking the local copy stops a repeated unbind before anything is changed.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tvNickname = null;
        target.etMemoname = null;
        target.ivClean = null;
        target.rbCancle = null;
        target.rbClean = null;
        target.rbCommit = null;
        target.llSetmemoname = null;
        target.ivHeadpho = null;
        // Each listener is removed before its field is nulled; the field is the only reference to
        // the view left here.
        this.view2131755743.setOnClickListener(null);
        this.view2131755743 = null;
        this.view2131755433.setOnClickListener(null);
        this.view2131755433 = null;
        this.view2131756220.setOnClickListener(null);
        this.view2131756220 = null;
        this.view2131755432.setOnClickListener(null);
        this.view2131755432 = null;
        // Target is cleared last, so the null check above catches any later call.
        this.target = null;
    }
}
