package mobile.module.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Elevations in dp of the compose module.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object MobileBankElevation {
    val highElevation: Dp = 4.dp
    val mediumElevation: Dp = 4.dp
    val smallElevation: Dp = 4.dp
    val standardElevation: Dp = 4.dp
}
