package app.theme;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.unit.Dp;

/**
 * Rounded corner shapes for the app theme.
 */
public abstract class CornerShapes {

    static {
        // shapes that are built but not kept
        RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4(
                Dp.constructor_impl(0),
                PaddingDp.padding8,
                Dp.constructor_impl(0),
                Dp.constructor_impl(0)
        );
        // Arguments run top-start, top-end, bottom-end, bottom-start. These discarded shapes round
        // only one corner.
        RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4(
                PaddingDp.padding8,
                Dp.constructor_impl(0),
                Dp.constructor_impl(0),
                Dp.constructor_impl(0)
        );
    }

    /**
     * Shape with an 8.dp radius on the bottom-end corner only.
     */
    public static final RoundedCornerShape shapeBottomLeft = RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4(
            Dp.constructor_impl(0),
            Dp.constructor_impl(0),
            PaddingDp.padding8,
            Dp.constructor_impl(0)
    );

    /**
     * Shape with an 8.dp radius on the bottom-start corner only.
     */
    public static final RoundedCornerShape shapeBottomRight2 = RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4(
            Dp.constructor_impl(0),
            Dp.constructor_impl(0),
            Dp.constructor_impl(0),
            PaddingDp.padding8
    );

    /**
     * No rounded corners - square shape.
     */
    public static final RoundedCornerShape shapeSquare = RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4(
            Dp.constructor_impl(0),
            Dp.constructor_impl(0),
            Dp.constructor_impl(0),
            Dp.constructor_impl(0)
    );

}
