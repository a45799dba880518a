/*
 * Main screen: a ViewPager of four fragments kept in step with a bar of four tab views. A tab
 * click moves the pager to that tab's index among the bar's children. The pager's page-change
 * callback then marks that tab selected, so the order of tabs in the layout must match the order
 * of the fragment list.
 */
package com.sollania.sheng.activty;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sollania.sheng.R;
import com.sollania.sheng.adapter.TabPagerAdapter;
import com.sollania.sheng.base.BaseActivity;
import com.sollania.sheng.base.BaseFragment;
import com.sollania.sheng.fragment.HomeFragment;
import com.sollania.sheng.fragment.MeFragment;
import com.sollania.sheng.fragment.Tab2Fragment;
import com.sollania.sheng.fragment.Tab3Fragment;

import java.util.ArrayList;

/**
 * The four tabs. Tab n of the bar shows page n, and the current page's tab is drawn selected.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tabBar)
    LinearLayout tabBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new Tab2Fragment());
        fragments.add(new Tab3Fragment());
        fragments.add(new MeFragment());
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The page-change listener does not fire for the first page the adapter shows, so tab 0 is
        // marked by hand.
        selectTab(0);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4})
    public void onTabClick(View v) {
        // indexOfChild counts every child of the bar, so the tab's position decides its page: the
        // third child opens page 2. Clicking the current tab fires no page change.
        pager.setCurrentItem(tabBar.indexOfChild(v));
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            // After this, only the child at position is selected; a position past the last child
            // leaves none selected.
            tabBar.getChildAt(i).setSelected(i == position);
        }
    }
}
