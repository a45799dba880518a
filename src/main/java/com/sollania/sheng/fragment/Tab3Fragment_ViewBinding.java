/*
 * Connects Tab3Fragment to its inflated layout. The constructor stores the top bar, the four strip
 * RecyclerViews and the four cover ImageViews in the fragment's fields. unbind sets all nine
 * fields back to null and may run only once.
 */
package com.sollania.sheng.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sollania.sheng.R;

public class Tab3Fragment_ViewBinding implements Unbinder {
    private Tab3Fragment target;

    public Tab3Fragment_ViewBinding(Tab3Fragment target, View view) {
        this.target = target;
        // Every lookup is required, so the layout must contain all nine ids with matching view
        // types, or binding stops at the first one that fails.
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        target.list2 = Utils.findRequiredViewAsType(view, R.id.list2, "field 'list2'", RecyclerView.class);
        target.list3 = Utils.findRequiredViewAsType(view, R.id.list3, "field 'list3'", RecyclerView.class);
        target.list4 = Utils.findRequiredViewAsType(view, R.id.list4, "field 'list4'", RecyclerView.class);
        // The cover views are found by the ids qinglv, chuntian, xiatian and qinzi but stored as
        // iv1 to iv4 in that order.
        target.iv1 = Utils.findRequiredViewAsType(view, R.id.qinglv, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(view, R.id.chuntian, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(view, R.id.xiatian, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(view, R.id.qinzi, "field 'iv4'", ImageView.class);
    }

    @Override
    public void unbind() {
        Tab3Fragment target = this.target;
        // Because target is cleared next, a repeat unbind throws instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topBar = null;
        target.list1 = null;
        target.list2 = null;
        target.list3 = null;
        target.list4 = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
    }
}
