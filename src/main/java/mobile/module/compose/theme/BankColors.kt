package mobile.module.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Button background colors of the compose module.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object BankColors {
    val depositButtonBackGroundColorNormal: Color = Color(0xFFB06625)
    val okButtonBackGroundColorNormal: Color = Color(0xFF25B068)
}
