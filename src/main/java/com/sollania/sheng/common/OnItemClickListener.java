/*
 * Callback for a tap on a list item, giving its position and the tapped view.
 */
package com.sollania.sheng.common;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
