package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Padding and size constants in dp for the app theme.
 */
object PaddingDp {

    /**
     * padding8 is also the corner radius in CornerShapes, so changing it reshapes those corners
     * too.
     */
    val padding8: Dp = 8.dp
    val padding6: Dp = 6.dp
    val size25: Dp = 25.dp
    val padding10: Dp = 10.dp

    init {
        // computed but not kept
        12.dp
    }

}
