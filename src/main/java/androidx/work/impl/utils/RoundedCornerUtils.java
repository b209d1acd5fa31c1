/*
 * Reads the top-left (position 0) and top-right (position 1) RoundedCorner from WindowInsets; the
 * result is null when the display reports no such corner.
 */
package androidx.work.impl.utils;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class RoundedCornerUtils {
    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }
}
