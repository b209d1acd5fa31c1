package app.theme;

import androidx.compose.ui.unit.Dp;

/**
 * Spacing constants in dp for the app theme.
 */
public abstract class SpacingDp {

    /**
     * Each value is a dp float, and the number in a field's name is its dp value.
     */
    public static final float spacing12 = Dp.constructor_impl(12);
    public static final float spacing6 = Dp.constructor_impl(6);
    public static final float spacing4 = Dp.constructor_impl(4);
    public static final float spacing2 = Dp.constructor_impl(2);

}
