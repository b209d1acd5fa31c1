package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Corner radii in dp of buttons, fields, cards and panels.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object Corners {
    val button: Dp = 8.dp
    val card: Dp = 12.dp
    val cardRadius: Dp = 12.dp
    val field: Dp = 8.dp
    val fieldRadius: Dp = 8.dp
    val form: Dp = 12.dp
    val panel: Dp = 16.dp
    val progressRadius: Dp = 8.dp
    val radiusLarge: Dp = 16.dp
}
