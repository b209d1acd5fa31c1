package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.DimenDp

/**
 * Spacings in dp between and around the parts of a screen.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object Spacing {
    val amountSpacing: Dp = 8.dp
    val buttonContent: Dp = 8.dp
    val compact: Dp = 4.dp
    val dimen16: Dp = DimenDp.dimen16
    val emptyLayoutGap: Dp = 16.dp
    val headerPadding: Dp = 16.dp
    val horizontal: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val iconTextSpacing: Dp = 8.dp
    val inner: Dp = 16.dp
    val item: Dp = 8.dp
    val itemGap: Dp = 8.dp
    val itemSpacing: Dp = 8.dp
    val outer: Dp = 16.dp
    val padding: Dp = 16.dp
    val rowBottom: Dp = 8.dp
    val rowGap: Dp = 8.dp
    val rowStart: Dp = 16.dp
    val section: Dp = 16.dp
    val sectionGap: Dp = 16.dp
    val sectionSpacing: Dp = 16.dp
    val spacerWidth: Dp = 8.dp
    val standard: Dp = 16.dp
    val titleGap: Dp = 8.dp
    val vertical: Dp = 8.dp
}
