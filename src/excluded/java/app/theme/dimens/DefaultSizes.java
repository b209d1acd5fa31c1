package app.theme.dimens;

import androidx.compose.ui.unit.Dp;

/**
 * Shared dp size constants.
 */
public abstract class DefaultSizes {
    /** 50 dp. */
    public static final float smallSize = Dp.constructor_impl((float) 50);

    /** 100 dp. */
    public static final float largeSize = Dp.constructor_impl((float) 100);
}
