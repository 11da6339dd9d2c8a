/*
 * Converts dp to pixels, and the added 0.5 rounds before the int cast, so 3 dp at density 1.5
 * gives 4.5 + 0.5, which is 5.
 */
package com.jalrovik.pictureshape.creativephoto.shapephotoeditor.other;

import android.content.Context;

public class DisplayUtil {
    // Converts dp to whole pixels for this display's density, rounded to the nearest pixel.
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
