package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart, v2 API), which no registry
 * serves: only what the app's graph screens call, written from those callers.
 * The display metrics of the charts' context (kept when a chart is made) and the dp to pixel
 * conversion the screens size their circles, offsets and slice shifts with.
 */
public abstract class Utils {

    public static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    /** Pixels for a length in dp: 160 dpi is one pixel a dp, so 10 dp at 480 dpi is 30 px. */
    public static float convertDpToPixel(float dp) {
        DisplayMetrics m = metrics != null ? metrics : Resources.getSystem().getDisplayMetrics();
        return dp * m.densityDpi / 160f;
    }
}
