package mobile.module.compose.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text sizes in sp of the compose module.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object MobileBankTextSizes {
    val defaultLarge: TextUnit = 14.sp
    val extraLarge: TextUnit = 18.sp
    val extraSmall: TextUnit = 11.sp
    val headerNumber: TextUnit = 14.sp
    val large: TextUnit = 16.sp
    val medium: TextUnit = 14.sp
    val separatorSize: TextUnit = 12.sp
    val small: TextUnit = 12.sp
    val superSmall: TextUnit = 11.sp
    val toolbar: TextUnit = 18.sp
    val xExtraLarge: TextUnit = 20.sp
}
