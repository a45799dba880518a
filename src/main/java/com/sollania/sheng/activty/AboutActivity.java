/*
 * Shows a titled top bar and the installed version name, which initData reads from the package
 * manager into the bound version view. Both views are bound from the layout before they are used.
 */
package com.sollania.sheng.activty;

import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sollania.sheng.R;
import com.sollania.sheng.base.BaseActivity;

/**
 * The app's name and its version name.
 */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
    }

    @Override
    protected void initData() {
        try {
            // NameNotFoundException is checked, so it must be caught; if it is thrown, only the
            // trace is printed and the version view keeps its layout text.
            version.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
