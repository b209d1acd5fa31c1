package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The theme's typography, the one [AppTheme.MobileBankTheme] applies. */
val AppTheme.typography: Typography get() = AppTypography.typography

/** The text style of a section label (the login screen's "more services"): the typography's body text. */
val Typography.t4: TextStyle get() = body1

/** The colour of a section label's text: the theme's secondary text colour. */
val Colors.d10: Color get() = ThemeColors.colorSecondaryText
