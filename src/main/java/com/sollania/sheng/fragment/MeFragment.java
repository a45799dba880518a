/*
 * Profile tab that shows a titled top bar and turns taps on four rows into navigation. The policy
 * and user-rule rows both open PrivacyActivity, passing 0 or 1. The feedback and about rows each
 * start their own activity with a plain Intent. initViews reads topBar, so it needs the view
 * binding in place first.
 */
package com.sollania.sheng.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sollania.sheng.R;
import com.sollania.sheng.activty.AboutActivity;
import com.sollania.sheng.activty.FeedbackActivity;
import com.sollania.sheng.activty.PrivacyActivity;
import com.sollania.sheng.base.BaseFragment;

public class MeFragment extends BaseFragment {
    @BindView( R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        // BaseFragment uses this layout; it must contain the topbar, policy, userRule, feedback
        // and about ids, or binding fails.
        return R.layout.fragment_me_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的");
    }

    @OnClick({R.id.policy, R.id.userRule, R.id.feedback, R.id.about})
    public void onViewClick(View v) {
        // Only the four ids listed in @OnClick reach this method, so each case below matches
        // exactly one row.
        switch (v.getId()) {
            case R.id.policy:
                // The int is the only thing that tells PrivacyActivity which row opened it: 0 for
                // the policy row, 1 for the user-rule row.
                PrivacyActivity.start(getActivity(), 0);
                break;
            case R.id.userRule:
                PrivacyActivity.start(getActivity(), 1);
                break;
            case R.id.feedback:
                getActivity().startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.about:
                getActivity().startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
        }
    }
}
