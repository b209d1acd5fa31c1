package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Rounded corner shapes for the app theme.
 */
object CornerShapes {

    init {
        // shapes that are built but not kept
        RoundedCornerShape(
                0.dp,
                PaddingDp.padding8,
                0.dp,
                0.dp
        )
        // Arguments run top-start, top-end, bottom-end, bottom-start. These discarded shapes round
        // only one corner.
        RoundedCornerShape(
                PaddingDp.padding8,
                0.dp,
                0.dp,
                0.dp
        )
    }

    /**
     * Shape with an 8.dp radius on the bottom-end corner only.
     */
    val shapeBottomLeft: RoundedCornerShape = RoundedCornerShape(
            0.dp,
            0.dp,
            PaddingDp.padding8,
            0.dp
    )

    /**
     * Shape with an 8.dp radius on the bottom-start corner only.
     */
    val shapeBottomRight2: RoundedCornerShape = RoundedCornerShape(
            0.dp,
            0.dp,
            0.dp,
            PaddingDp.padding8
    )

    /**
     * No rounded corners - square shape.
     */
    val shapeSquare: RoundedCornerShape = RoundedCornerShape(
            0.dp,
            0.dp,
            0.dp,
            0.dp
    )

}
