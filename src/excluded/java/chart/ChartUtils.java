/*
 * Static chart helpers: text measurement from Paint glyph bounds, dp-to-pixel scaling, picking
 * among Highlight lists by distance to a touch value, polar placement, rotated box sizes and
 * number rounding. The only shared state they read is displayMetrics, which must be assigned
 * before convertDpToPixel converts anything.
 */
package chart;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;

import grouping.DataSetGroup;

import java.util.List;

public abstract class ChartUtils {
    public static int minValue = 50;
    public static int maxValue = 8000;
    public static final Rect tempRect = new Rect();
    public static DisplayMetrics displayMetrics;

    public static int calcTextHeight(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.height();
    }

    public static FloatSize calcTextSize(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return new FloatSize(rect.width(), rect.height());
    }

    public static float convertDpToPixel(float f) {
        DisplayMetrics displayMetrics = ChartUtils.displayMetrics;
        if (displayMetrics == null) {
            Log.e("MPChartLib-Utils", "Utils NOT INITIALIZED. You need to call Utils.init(...) at least once before calling Utils.convertDpToPixel(...). Otherwise conversion does not take place.");
            return f;
        }
        // At 320 dpi the factor is 2, so 10 dp becomes 20 px.
        return (displayMetrics.densityDpi / 160.0f) * f;
    }

    /**
     * A null group accepts every highlight; otherwise groups are compared by reference. Strict
     * less-than keeps the first of equal distances, and -2147483647 is returned when none match.
     */
    public static int getClosestDataSetIndex(List list, float f, DataSetGroup group) {
        int i = -2147483647;
        float fAbs = Float.MAX_VALUE;
        for (int i2 = 0; i2 < list.size(); i2++) {
            Highlight highlight = (Highlight) list.get(i2);
            if (group == null || highlight.dataSet.group == group) {
                float fAbs2 = Math.abs(highlight.distance - f);
                if (fAbs2 < fAbs) {
                    i = ((Highlight) list.get(i2)).dataSetIndex;
                    fAbs = fAbs2;
                }
            }
        }
        return i;
    }

    /**
     * Here a null group matches only highlights whose group is null, and Float.MAX_VALUE is
     * returned when none match.
     */
    public static float getMinimumDistance(List list, float f, DataSetGroup group) {
        float fAbs = Float.MAX_VALUE;
        for (int i = 0; i < list.size(); i++) {
            Highlight highlight = (Highlight) list.get(i);
            if (highlight.dataSet.group == group) {
                float fAbs2 = Math.abs(highlight.distance - f);
                if (fAbs2 < fAbs) {
                    fAbs = fAbs2;
                }
            }
        }
        return fAbs;
    }

    public static PointF getPosition(PointF pointF, float f, float f2) {
        // Angle f2 is in degrees from the positive x axis, so radius 10 at 90 degrees lands 10
        // units along +y from the center.
        return new PointF((float) (Math.cos(Math.toRadians(f2)) * f + pointF.x), (float) (Math.sin(Math.toRadians(f2)) * f + pointF.y));
    }

    public static FloatSize getSizeOfRotatedRectangle(float f, float f2, float f3) {
        // Gives the bounding box of an f by f2 rectangle turned f3 degrees: 10x20 at 90 degrees
        // gives 20x10.
        double d = f3 * 0.017453292f;
        return new FloatSize(Math.abs(((float) Math.cos(d)) * f) + Math.abs(((float) Math.sin(d)) * f2), Math.abs(((float) Math.sin(d)) * f) + Math.abs(((float) Math.cos(d)) * f2));
    }

    public static float roundToSignificant(double d) {
        if (Double.isInfinite(d) || Double.isNaN(d) || d == 0.0d) {
            return 0.0f;
        }
        // Keeps one significant digit: for 1234, ceil(log10) is 4, f is 0.001, and
        // round(1.234)/0.001 gives 1000.
        float f = (float) Math.pow(10.0d, 1 - ((int) ((float) Math.ceil((float) Math.log10(d < 0.0d ? -d : d)))));
        return Math.round(f * d) / f;
    }

    // Next representable double above d.
    public static double nextUp(double d) {
        if (d == Double.POSITIVE_INFINITY) {
            return d;
        }
        // Adding 0.0 maps -0.0 to +0.0. Negative values step their bits down, which moves them
        // toward zero.
        double d2 = d + 0.0d;
        return Double.longBitsToDouble((d2 >= 0.0d ? 1L : -1L) + Double.doubleToRawLongBits(d2));
    }
}
