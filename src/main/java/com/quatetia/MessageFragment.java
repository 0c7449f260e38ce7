/*
 * When its view is created, puts a SessionListFragment into the bound container through the child
 * fragment manager, so the list lives and dies with this fragment. initData has nothing to load.
 */
package com.quatetia;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.mm.framework.base.BaseFragment;
import com.rj.dl.R;
import com.rj.dl.home.ui.fragment.SessionListFragment;

/**
 * Tab 2: shows the session list in its container.
 */
public class MessageFragment extends BaseFragment {
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @Override
    protected int getContentView() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        getChildFragmentManager().beginTransaction()
                .replace(flContainer.getId(), new SessionListFragment()).commit();
    }

    @Override
    protected void initData() {
    }
}
