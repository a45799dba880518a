/*
 * Connects HomeFragment to its inflated layout. The constructor stores the list RecyclerView and
 * the first menu TextView in the fragment's fields, and sends taps on all four menu views to the
 * fragment's single onViewClick, which tells them apart by view id. unbind clears those fields and
 * may run only once per binding.
 */
package com.sollania.sheng.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollania.sheng.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View view) {
        this.target = target;
        // findRequiredViewAsType fails with an error naming the field if the layout lacks
        // R.id.list or the view has another type.
        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        // menu1 is both a bound field and a click source, so it is looked up once and then cast,
        // instead of being looked up twice.
        View view2 = Utils.findRequiredView(view, R.id.menu1, "field 'currTv' and method 'onViewClick'");
        target.currTv = Utils.castView(view2, R.id.menu1, "field 'currTv'", TextView.class);
        // The debouncing listener drops extra taps that come in quick succession, so onViewClick
        // runs once per burst of taps.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        Utils.findRequiredView(view, R.id.menu2, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        Utils.findRequiredView(view, R.id.menu3, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        Utils.findRequiredView(view, R.id.menu4, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // this.target is nulled just below, so a second unbind throws here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.list = null;
        target.currTv = null;
    }
}
