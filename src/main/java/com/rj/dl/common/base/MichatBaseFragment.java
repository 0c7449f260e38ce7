package com.rj.dl.common.base;

import com.mm.framework.base.BaseFragment;

/**
 * Calls lazyFetchData once, the first time the fragment is resumed while visible to the user.
 */
public abstract class MichatBaseFragment extends BaseFragment {
    private boolean fetched;

    protected abstract void lazyFetchData();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fetchIfVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchIfVisible();
    }

    private void fetchIfVisible() {
        if (!fetched && isResumed() && getUserVisibleHint()) {
            fetched = true;
            lazyFetchData();
        }
    }
}
