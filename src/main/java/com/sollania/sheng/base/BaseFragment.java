/*
 * Base for QMUI fragments. onCreateView inflates the subclass layout, binds ButterKnife and calls
 * initViews each time a view is built. initData runs only once per fragment instance, on the first
 * onViewCreated, so data is not reloaded when the view is rebuilt.
 */
package com.sollania.sheng.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {

    protected abstract int getLayoutId();

    private QMUITipDialog loadingDialog;
    private QMUITipDialog dialog;

    private boolean firstLoad = true;

    protected void initViews() {
    }

    protected void initData() {
    }

    @Override
    protected View onCreateView() {
        // The layout is inflated without a parent, so the root element's layout_ attributes are
        // not applied during inflation.
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        if(firstLoad) {
            initData();
            firstLoad = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
