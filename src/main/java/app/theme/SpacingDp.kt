package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing constants in dp for the app theme.
 */
object SpacingDp {

    /**
     * Each value is a dp float, and the number in a field's name is its dp value.
     */
    val spacing12: Dp = 12.dp
    val spacing6: Dp = 6.dp
    val spacing4: Dp = 4.dp
    val spacing2: Dp = 2.dp

    // Read by the screens under these names (written from their callers).
    val cardElevation: Dp = 4.dp
    val cornerRadius: Dp = 8.dp
    val dimen4: Dp = 4.dp
}
