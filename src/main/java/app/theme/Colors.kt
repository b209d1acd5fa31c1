package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors of the app theme (second set).
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object Colors {
    val amount: Color = Color(0xFF212121)
    val background: Color = Color(0xFFFFFFFF)
    val border: Color = Color(0xFFE0E0E0)
    val borderColor: Color = Color(0xFFE0E0E0)
    val bottomSheetTitle: Color = Color(0xFF616161)
    val cardBackground: Color = Color(0xFFFFFFFF)
    val defaultText: Color = Color(0xFF212121)
    val divider: Color = Color(0xFFE0E0E0)
    val error: Color = Color(0xFFD32F2F)
    val fieldText: Color = Color(0xFFE0E0E0)
    val gray153: Color = Color(0xFF616161)
    val hint: Color = Color(0xFF9E9E9E)
    val hintText: Color = Color(0xFF9E9E9E)
    val iconButtonBackground: Color = Color(0xFFFFFFFF)
    val iconTint: Color = Color(0xFF1565C0)
    val infoIcon: Color = Color(0xFF1565C0)
    val inquiryToolTipColor: Color = Color(0xFF212121)
    val overdueTab: Color = Color(0xFF212121)
    val paidTab: Color = Color(0xFF212121)
    val primary: Color = Color(0xFF1565C0)
    val primaryText: Color = Color(0xFF1565C0)
    val progress: Color = Color(0xFF1565C0)
    val secondaryText: Color = Color(0xFF616161)
    val sheetTitle: Color = Color(0xFF616161)
    val statusBackground: Color = Color(0xFFFFFFFF)
    val surface: Color = Color(0xFFFFFFFF)
    val tabSelector: Color = Color(0xFF212121)
    val textFieldColor: Color = Color(0xFF212121)
    val titleColor: Color = Color(0xFF212121)
    val titleText: Color = Color(0xFF212121)
    val unfocusedColor: Color = Color(0xFF9E9E9E)
    val unfocusedIconColor: Color = Color(0xFF9E9E9E)
    val unpaidTab: Color = Color(0xFF212121)
    val unselectedLongTermBackground: Color = Color(0xFFFFFFFF)
    val unselectedText: Color = Color(0xFF1565C0)
}
