package app.theme.dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shared dp size constants.
 */
object DefaultSizes {
    /** 50 dp. */
    val smallSize: Dp = 50.dp

    /** 100 dp. */
    val largeSize: Dp = 100.dp

    // Read by the screens under these names (written from their callers).
    val spacing: Dp = 8.dp
}
