/*
 * Screen with a text box and a submit button. A blank entry is refused with a toast. Any other
 * entry gets a thanks toast and closes the screen, with nothing stored or sent.
 */
package com.sollania.sheng.activty;

import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sollania.sheng.R;
import com.sollania.sheng.base.BaseActivity;

/**
 * Takes the user's feedback. No server is named for it, so it is thanked for and not sent.
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.content)
    EditText content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("意见反馈");
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.submit)
    public void onSubmit() {
        // trim makes an entry of only spaces or newlines count as empty, so it is refused like a
        // blank one.
        if (content.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
        // Only the accepted path closes the screen; the refused path returns first and keeps the
        // text for editing.
        finish();
    }
}
