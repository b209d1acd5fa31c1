package mobile.module.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Button background colors of the compose module.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object BankColors {
    val depositButtonBackGroundColorNormal: Color = Color(0xFFFFFFFF)
    val okButtonBackGroundColorNormal: Color = Color(0xFFFFFFFF)
}
