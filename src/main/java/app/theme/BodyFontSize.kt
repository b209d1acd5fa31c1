package app.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Font size of body texts in rows and buttons.
 * Written from its callers (the first commit does not hold it).
 */
val bodyFontSize: TextUnit = 14.sp
