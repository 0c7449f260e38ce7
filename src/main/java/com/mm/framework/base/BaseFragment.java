/*
 * Base for the app's fragments. Subclasses supply a layout id and two setup hooks, and they get
 * helpers for toasts and a loading dialog. At most one loading dialog is tracked: showLoading
 * closes the previous one before it opens another, and dismissLoading clears the reference.
 */
package com.mm.framework.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Base fragment: inflates getContentView(), binds it, then runs initView and initData.
 */
public abstract class BaseFragment extends Fragment {
    private ProgressDialog loadingDialog;

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getContentView(), container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    public void showShortToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    public void showLoading(String text) {
        dismissLoading();
        loadingDialog = ProgressDialog.show(getActivity(), null, text);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
