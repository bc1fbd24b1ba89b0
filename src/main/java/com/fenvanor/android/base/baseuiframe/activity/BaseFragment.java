/*
 * Subclasses supply a layout and an initUI hook. onAttach runs before onCreateView, so mActivity
 * is already set when initUI gets the inflated view.
 */
package com.fenvanor.android.base.baseuiframe.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates the layout from getLayoutResId() and hands it to initUI. mActivity is the activity the
 * fragment is attached to.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;

    protected abstract int getLayoutResId();

    protected abstract void initUI(View view);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The container is still passed so that the root's layout params are
        // resolved against it.
        View view = inflater.inflate(getLayoutResId(), container, false);
        initUI(view);
        return view;
    }
}
