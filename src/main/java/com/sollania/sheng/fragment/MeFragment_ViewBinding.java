/*
 * Connects MeFragment to its inflated layout. It stores the top bar in the fragment's topBar
 * field, and sends taps on the feedback, policy, userRule and about views to the fragment's
 * onViewClick. The constructor does all the binding. unbind clears topBar and marks the binding as
 * used, so it may run only once.
 */
package com.sollania.sheng.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sollania.sheng.R;

public class MeFragment_ViewBinding implements Unbinder {
    private MeFragment target;

    public MeFragment_ViewBinding(MeFragment target, View view) {
        this.target = target;
        // The view must exist and be a QMUITopBarLayout; otherwise binding stops with an error
        // naming the field.
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // These four click targets are not kept as fields, so unbind has nothing of theirs to
        // clear.
        Utils.findRequiredView(view, R.id.feedback, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        Utils.findRequiredView(view, R.id.policy, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        Utils.findRequiredView(view, R.id.userRule, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        Utils.findRequiredView(view, R.id.about, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MeFragment target = this.target;
        // target is set to null right after this check, so a repeat unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topBar = null;
    }
}
