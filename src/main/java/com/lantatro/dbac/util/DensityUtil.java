package com.lantatro.dbac.util;

import android.content.Context;

/**
 * dp to whole pixels on the context's screen.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
