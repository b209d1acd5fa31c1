package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Elevations in dp of cards and input fields.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object Elevation {
    val card: Dp = 4.dp
    val input: Dp = 2.dp
}
