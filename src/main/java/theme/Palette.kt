package theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of text, hints, fields and selections.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object Palette {
    val accent: Color = Color(0xFF1565C0)
    val disabledBackground: Color = Color(0xFFE0E0E0)
    val disabledContent: Color = Color(0xFF9E9E9E)
    val fieldBackground: Color = Color(0xFFF5F5F5)
    val hint: Color = Color(0xFF9E9E9E)
    val labelColor: Color = Color(0xFF616161)
    val link: Color = Color(0xFF1E88E5)
    val selectedBackground: Color = Color(0xFFE3F2FD)
    val text: Color = Color(0xFF212121)
}
