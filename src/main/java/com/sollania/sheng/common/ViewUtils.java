/*
 * Converts dp to whole pixels, rounding half up: 10 dp at density 1.5 gives 15.5, truncated to 15.
 */
package com.sollania.sheng.common;

import android.content.Context;

public class ViewUtils {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
