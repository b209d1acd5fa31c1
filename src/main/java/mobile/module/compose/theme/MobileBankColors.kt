package mobile.module.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors of the compose module.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object MobileBankColors {
    val acceptColor: Color = Color(0xFF00796B)
    val backgroundSelectColor: Color = Color(0xFFFFFFFF)
    val bottomSheetBackgroundColor: Color = Color(0xFFFFFFFF)
    val bottomSheetIndicatorColor: Color = Color(0xFFE0E0E0)
    val brightGray: Color = Color(0xFF616161)
    val crimsonErrorColor: Color = Color(0xFFD32F2F)
    val darkBlue: Color = Color(0xFF1565C0)
    val darkGray: Color = Color(0xFF616161)
    val dashColor: Color = Color(0xFFE0E0E0)
    val dimGray: Color = Color(0xFF9E9E9E)
    val disableItemColor: Color = Color(0xFF9E9E9E)
    val dividerColor: Color = Color(0xFFE0E0E0)
    val errorColor: Color = Color(0xFFD32F2F)
    val gray: Color = Color(0xFF616161)
    val gray_0d7: Color = Color(0xFF616161)
    val headerListTextColor: Color = Color(0xFF212121)
    val hintTextColor: Color = Color(0xFF9E9E9E)
    val lightGrayColor: Color = Color(0xFFFFFFFF)
    val lightGreen: Color = Color(0xFF00796B)
    val matteLightGray: Color = Color(0xFFFFFFFF)
    val mediumDarkShadeGray: Color = Color(0xFF616161)
    val onSurfaceColor: Color = Color(0xFFFFFFFF)
    val placeHolderTextColor: Color = Color(0xFF9E9E9E)
    val pressedColor: Color = Color(0xFFBBDEFB)
    val removeIconColor: Color = Color(0xFFD32F2F)
    val shadeGray: Color = Color(0xFF616161)
    val strokeColor: Color = Color(0xFFE0E0E0)
    val valueColor: Color = Color(0xFF212121)
}
