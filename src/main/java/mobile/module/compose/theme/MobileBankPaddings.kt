/*
 * Holds fixed Dp values for padding, spacing and a few sizes, read directly as MobileBankPaddings
 * members with no per-screen scaling. Several names share a value (10.dp three times, 0.dp twice),
 * so changing one constant leaves the others as they are.
 */
package mobile.module.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object MobileBankPaddings {
    val standardPadding: Dp = 16.dp
    val mediumPadding: Dp = 10.dp
    val shortPadding: Dp = 8.dp
    val extraShortPadding: Dp = 4.dp
    val superShortPadding: Dp = 2.dp
    val largePadding: Dp = 20.dp
    val extraLargePadding: Dp = 24.dp
    val titlePadding: Dp = 10.dp
    val superLargePadding: Dp = 32.dp
    val extraExtraLargePadding: Dp = 36.dp
    val internalWidgetsPadding: Dp = 10.dp
    val widgetSpace: Dp = 25.dp
    val widgetLargeSpace: Dp = 30.dp
    val standardSpace: Dp = 16.dp
    val shortSpace: Dp = 8.dp
    val smallInternalWidgetsPadding: Dp = 6.dp
    val extraShortSpace: Dp = 4.dp
    val buttonPaddingValues: Dp = 0.dp
    val updateScreenHorizontalPadding: Dp = 60.dp
    val zeroPadding: Dp = 0.dp
    val mediumLoginLogoPadding: Dp = 50.dp
    val smallLoginLogoPadding: Dp = 30.dp
    val loginAuthTitlePadding: Dp = 55.dp
    val largeLoginLogoPadding: Dp = 120.dp
    val screenIconPadding: Dp = 60.dp
    val backgroundLogoBottomPadding: Dp = 28.dp
    /**
     * This is an icon size rather than a padding, even though it lives in the padding object.
     */
    val iconMediumSize: Dp = 20.dp
    val rootBottomPaddingLarge: Dp = 48.dp
    val standardICPadding: Dp = 24.dp
}
