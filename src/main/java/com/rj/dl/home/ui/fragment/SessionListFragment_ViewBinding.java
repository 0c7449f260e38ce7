/*
 * Connects a SessionListFragment to the views found in a given source. The constructor looks up
 * eleven required views through the Finder and stores each one in a field of the target. Clicks on
 * seven of them go to the target's single onViewClicked method through debouncing listeners. Those
 * seven views are also kept in this object's own fields so that unbind can detach their listeners
 * later. The expected order is to construct once and then call unbind once; a second unbind throws
 * IllegalStateException because target has already been cleared.
 */
package com.rj.dl.home.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.RoundButton;
import com.rj.dl.R;

/**
 * The type parameter lets the same binding fill the fields of any subclass of SessionListFragment.
 */
public class SessionListFragment_ViewBinding<T extends SessionListFragment> implements Unbinder {
    /**
     * Stays set from the constructor until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;
    /**
     * Each of these fields holds one clickable view, so that unbind can still reach it to remove
     * its listener after the target's own fields have been nulled.
     */
    private View view2131756547;
    private View view2131756548;
    private View view2131756499;
    private View view2131756500;
    private View view2131756496;
    private View view2131756497;
    private View view2131756498;

    public SessionListFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // A missing view makes the Finder fail with a message built from this description string,
        // and castView fails if the view is not a RoundButton. The lookup and the cast are split
        // because the untyped view is needed again for the listener.
        View view = finder.findRequiredView(source, R.id.goto_setting, "field 'gotoSetting' and method 'onViewClicked'");
        target.gotoSetting = finder.castView(view, R.id.goto_setting, "field 'gotoSetting'", RoundButton.class);
        this.view2131756547 = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_persionhint, "field 'tvPersionhint' and method 'onViewClicked'");
        target.tvPersionhint = finder.castView(view, R.id.tv_persionhint, "field 'tvPersionhint'", TextView.class);
        this.view2131756548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four views get no click handler, so the lookup and the cast are done in one call
        // and no reference is kept here for unbind.
        target.noticeLayout = finder.findRequiredViewAsType(source, R.id.notice_layout, "field 'noticeLayout'", RelativeLayout.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
        target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.llNet = finder.findRequiredViewAsType(source, R.id.ll_net, "field 'llNet'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic' and method 'onViewClicked'");
        target.tvDynamic = finder.castView(view, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
        this.view2131756499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_visitor, "field 'tvVisitor' and method 'onViewClicked'");
        target.tvVisitor = finder.castView(view, R.id.tv_visitor, "field 'tvVisitor'", TextView.class);
        this.view2131756500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_honey, "field 'tvHoney' and method 'onViewClicked'");
        target.tvHoney = finder.castView(view, R.id.tv_honey, "field 'tvHoney'", TextView.class);
        this.view2131756496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
        target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        this.view2131756497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'onViewClicked'");
        target.tvFans = finder.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
        this.view2131756498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy is null-checked first, so a repeated unbind stops here before any field
        // is touched.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fragment's view fields lets it stop holding views from a hierarchy that is
        // being torn down.
        target.gotoSetting = null;
        target.tvPersionhint = null;
        target.noticeLayout = null;
        target.recyclerView = null;
        target.webview = null;
        target.llNet = null;
        target.tvDynamic = null;
        target.tvVisitor = null;
        target.tvHoney = null;
        target.tvFollow = null;
        target.tvFans = null;
        // Each listener is removed before its field is cleared; clearing the field first would
        // lose the only reference left to the view.
        this.view2131756547.setOnClickListener(null);
        this.view2131756547 = null;
        this.view2131756548.setOnClickListener(null);
        this.view2131756548 = null;
        this.view2131756499.setOnClickListener(null);
        this.view2131756499 = null;
        this.view2131756500.setOnClickListener(null);
        this.view2131756500 = null;
        this.view2131756496.setOnClickListener(null);
        this.view2131756496 = null;
        this.view2131756497.setOnClickListener(null);
        this.view2131756497 = null;
        this.view2131756498.setOnClickListener(null);
        this.view2131756498 = null;
        // Target is cleared last, which makes the next unbind call reach the exception above.
        this.target = null;
    }
}
