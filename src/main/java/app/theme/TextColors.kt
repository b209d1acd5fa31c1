package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Further color constants for the app theme, stored as packed Compose color values.
 */
object TextColors {

    val colorSecondaryText: Color = Color(4290479868)

    val colorGrayText: Color = Color(4284612846)

    val colorDisabled: Color = Color(4281794739)

    /**
     * Taken from {@link Colors2}.
     */
    val colorAccent: Color

    init {
        // Reading Colors2 here makes sure that class is initialized before its accent color is
        // copied.
        colorAccent = Colors2.accentColor
    }

    // Read by the screens under these names (written from their callers).
    val amountText: Color = Color(0xFF212121)
    val body: Color = Color(0xFF424242)
    val label: Color = Color(0xFF616161)
    val valueColor: Color = Color(0xFF212121)
}
