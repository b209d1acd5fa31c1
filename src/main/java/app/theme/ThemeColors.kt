package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors the Material palette of AppTheme is built from.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object ThemeColors {
    val colorAccent: Color = Color(0xFF1565C0)
    val colorDisabled: Color = Color(0xFF9E9E9E)
    val colorPrimary: Color = Color(0xFF1565C0)
    val colorSecondaryText: Color = Color(0xFF616161)
    val fieldBorder: Color = Color(0xFFE0E0E0)
}
