package app.theme;

import androidx.compose.ui.unit.Dp;

/**
 * Padding and size constants in dp for the app theme.
 */
public abstract class PaddingDp {

    /**
     * padding8 is also the corner radius in CornerShapes, so changing it reshapes those corners
     * too.
     */
    public static final float padding8 = Dp.constructor_impl(8);
    public static final float padding6 = Dp.constructor_impl(6);
    public static final float size25 = Dp.constructor_impl(25);
    public static final float padding10 = Dp.constructor_impl(10);

    static {
        // computed but not kept
        Dp.constructor_impl(12);
    }

}
