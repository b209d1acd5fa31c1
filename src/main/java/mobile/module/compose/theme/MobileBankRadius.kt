package mobile.module.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Corner radii in dp of the compose module.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object MobileBankRadius {
    val bottomSheetRadius: Dp = 8.dp
    val defaultRadius: Dp = 8.dp
    val largeRadius: Dp = 8.dp
    val mediumRadius: Dp = 8.dp
}
