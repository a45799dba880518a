/*
 * Binds MainActivity's pager and tab bar by id. It sends clicks on each of the four tab views to
 * onTabClick, passing the clicked view so that the activity can find its index in the bar.
 */
package com.sollania.sheng.activty;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollania.sheng.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View view) {
        this.target = target;
        target.pager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'pager'", ViewPager.class);
        target.tabBar = Utils.findRequiredViewAsType(view, R.id.tabBar, "field 'tabBar'", LinearLayout.class);
        // Each tab gets its own debouncing listener; the view handed on is the clicked one, which
        // onTabClick looks up among the bar's children.
        Utils.findRequiredView(view, R.id.tab1, "method 'onTabClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabClick(v);
            }
        });
        Utils.findRequiredView(view, R.id.tab2, "method 'onTabClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabClick(v);
            }
        });
        Utils.findRequiredView(view, R.id.tab3, "method 'onTabClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabClick(v);
            }
        });
        // The fourth tab maps to index 3, the last page, only because it is the bar's fourth
        // child, not because of its id.
        Utils.findRequiredView(view, R.id.tab4, "method 'onTabClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only the two fields are cleared; the four click listeners stay on the tab views.
        target.pager = null;
        target.tabBar = null;
    }
}
