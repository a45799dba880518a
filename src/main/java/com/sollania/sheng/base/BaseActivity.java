/*
 * Base for the app's QMUI activities. onCreate applies the push_left transition, inflates the
 * subclass layout, binds ButterKnife views and then runs initViews and initData in that order, so
 * both hooks find their views already bound. It also manages a single blocking loading tip dialog
 * and cancels its dialogs on destroy.
 */
package com.sollania.sheng.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.sollania.sheng.R;

public abstract class BaseActivity extends QMUIActivity {
    protected abstract int getLayoutId();

    protected Activity activity;
    protected Context context;

    protected void initViews() {
    }

    protected abstract void initData();

    private QMUITipDialog loadingDialog;
    private QMUITipDialog alertDialog;

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Any dialog already showing is dismissed first, so at most one loading dialog is on screen.
     * The user cannot cancel it; it stays until dismissLoading or onDestroy.
     */
    public void showLoading(String msg) {
        dismissLoading();
        QMUITipDialog.Builder builder =
                new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        loadingDialog = builder.create();
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void finish() {
        super.finish();
        // This is set after super.finish, so the back_enter and back_exit pair replaces the
        // default closing animation.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (alertDialog != null) {
            alertDialog.cancel();
            alertDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
