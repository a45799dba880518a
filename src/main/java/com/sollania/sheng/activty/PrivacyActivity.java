/*
 * Screen that shows one of two long texts from string resources in a text view. The choice comes
 * from the int type that start packs into the intent.
 */
package com.sollania.sheng.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sollania.sheng.R;
import com.sollania.sheng.base.BaseActivity;

/**
 * Type 0 shows the privacy policy, type 1 the user agreement.
 */
public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.content)
    TextView content;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initData() {
        // Any type other than 0, for example 1 or 7, shows the user agreement; a missing extra
        // defaults to 0, the privacy policy.
        if (getIntent().getIntExtra("type", 0) == 0) {
            topBar.setTitle("隐私政策");
            content.setText(R.string.privacy_policy);
        } else {
            topBar.setTitle("用户协议");
            content.setText(R.string.user_agreement);
        }
    }
}
