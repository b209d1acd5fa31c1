package app.theme;

import androidx.compose.ui.unit.Dp;

/**
 * Dimension constants in dp for the app theme.
 */
public abstract class DimenDp {

    /**
     * Some names hold equal values, for example dimen10, dimen10Small and dimen10Alt are all 10
     * dp. Changing one does not change the others.
     */
    public static final float dimen16 = Dp.constructor_impl(16);
    public static final float dimen10 = Dp.constructor_impl(10);
    public static final float dimen8 = Dp.constructor_impl(8);
    public static final float dimen4 = Dp.constructor_impl(4);
    public static final float dimen2 = Dp.constructor_impl(2);
    public static final float dimen20 = Dp.constructor_impl(20);
    public static final float dimen24 = Dp.constructor_impl(24);
    public static final float dimen10Small = Dp.constructor_impl(10);
    public static final float dimen32 = Dp.constructor_impl(32);
    public static final float dimen36 = Dp.constructor_impl(36);
    public static final float dimen10Alt = Dp.constructor_impl(10);
    public static final float dimen25 = Dp.constructor_impl(25);
    public static final float dimen30 = Dp.constructor_impl(30);
    public static final float dimen16Secondary = Dp.constructor_impl(16);
    public static final float dimen8Alt = Dp.constructor_impl(8);
    public static final float dimen6 = Dp.constructor_impl(6);
    public static final float dimen12 = Dp.constructor_impl(12);
    public static final float dimen4Alt = Dp.constructor_impl(4);
    /**
     * Both zero entries give 0 dp.
     */
    public static final float dimen0 = Dp.constructor_impl(0);
    public static final float dimen60 = Dp.constructor_impl(60);
    public static final float dimen0Alt = Dp.constructor_impl(0);
    public static final float dimen50 = Dp.constructor_impl(50);
    public static final float dimen30Alt = Dp.constructor_impl(30);
    public static final float dimen55 = Dp.constructor_impl(55);
    public static final float dimen120 = Dp.constructor_impl(120);
    public static final float dimen60Alt = Dp.constructor_impl(60);
    public static final float dimen28 = Dp.constructor_impl(28);
    public static final float dimen20Alt = Dp.constructor_impl(20);
    public static final float dimen48 = Dp.constructor_impl(48);
    public static final float dimen72 = Dp.constructor_impl(72);
    public static final float dimen40 = Dp.constructor_impl(40);

}
