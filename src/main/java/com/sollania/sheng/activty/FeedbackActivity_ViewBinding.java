/*
 * Binds FeedbackActivity's top bar and text box by id, and routes clicks on the submit view to
 * onSubmit.
 */
package com.sollania.sheng.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sollania.sheng.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    public FeedbackActivity_ViewBinding(FeedbackActivity target, View view) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", EditText.class);
        // The debouncing listener ignores a click that arrives before the main thread has handled
        // the previous one, so a quick double tap runs onSubmit once.
        Utils.findRequiredView(view, R.id.submit, "method 'onSubmit'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only the fields are cleared here; the click listener set in the constructor stays on the
        // submit view.
        target.topBar = null;
        target.content = null;
    }
}
