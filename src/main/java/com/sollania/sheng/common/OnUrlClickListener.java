/*
 * Callback that passes a tapped item's URL string to its listener.
 */
package com.sollania.sheng.common;

public interface OnUrlClickListener {
    void onUrlClick(String url);
}
