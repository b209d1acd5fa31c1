package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors of form fields and actions.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object AppColors {
    val accent: Color = Color(0xFF1565C0)
    val actionBackground: Color = Color(0xFFFFFFFF)
    val actionContent: Color = Color(0xFF212121)
    val actionText: Color = Color(0xFF212121)
    val bodyText: Color = Color(0xFF212121)
    val border: Color = Color(0xFFE0E0E0)
    val buttonBackground: Color = Color(0xFFFFFFFF)
    val buttonContent: Color = Color(0xFF212121)
    val buttonDisabledBackground: Color = Color(0xFF9E9E9E)
    val checkboxColor: Color = Color(0xFF212121)
    val fieldBackground: Color = Color(0xFFE0E0E0)
    val highlight: Color = Color(0xFFFFFFFF)
    val hint: Color = Color(0xFF9E9E9E)
    val hintColor: Color = Color(0xFF9E9E9E)
    val hintText: Color = Color(0xFF9E9E9E)
    val ibanIconTint: Color = Color(0xFF1565C0)
    val itemTitleColor: Color = Color(0xFF212121)
    val primary: Color = Color(0xFF1565C0)
    val secondaryText: Color = Color(0xFF616161)
    val separator: Color = Color(0xFFE0E0E0)
    val tabText: Color = Color(0xFF212121)
    val textColor: Color = Color(0xFF212121)
    val textPrimary: Color = Color(0xFF1565C0)
    val textSecondary: Color = Color(0xFF616161)
    val titleText: Color = Color(0xFF212121)
    val valueColor: Color = Color(0xFF212121)
    val valueText: Color = Color(0xFF212121)
}
