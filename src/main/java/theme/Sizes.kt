package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.DimenDp

/**
 * Heights and icon sizes in dp.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object Sizes {
    val bannerMinHeight: Dp = 56.dp
    val dimen32: Dp = DimenDp.dimen32
    val fieldHeight: Dp = 48.dp
    val fieldMinHeight: Dp = 48.dp
    val icon: Dp = 24.dp
    val iconSize: Dp = 24.dp
    val menuIconSize: Dp = 24.dp
    val menuItemHeight: Dp = 56.dp
    val operationBarHeight: Dp = 56.dp
    val operationIconPadding: Dp = 8.dp
    val operationIconSize: Dp = 24.dp
}
