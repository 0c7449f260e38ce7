/*
 * Adapts the base fragment so a subclass supplies only a layout id and a main() hook, with the
 * context cached before main() runs.
 */
package com.quatetia;

import android.content.Context;

import com.rj.dl.common.base.MichatBaseFragment;

public abstract class DebugBaseFragment extends MichatBaseFragment {
    public Context context;

    @Override
    protected int getContentView() {
        return layoutRes();
    }


    @Override
    protected void initView() {
        // Assigned before main() so code in main() can use the field.
        context = getContext();
        main();
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected void initData() {

    }

    public abstract int layoutRes();

    public abstract void main();

}
