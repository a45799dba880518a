/*
 * Abstract tab fragment whose requestAction always runs performAction; performAlternateAction must
 * be implemented but is not called here.
 */
package com.sollania.sheng.basetab;

import com.sollania.sheng.base.BaseFragment;

/**
 * A tab whose taps end in an action that the subclass performs.
 */
public abstract class BaseTabFragment extends BaseFragment {

    protected abstract void performAction();

    protected abstract void performAlternateAction();

    protected void requestAction() {
        performAction();
    }
}
