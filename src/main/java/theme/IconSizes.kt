package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import mobile.module.compose.theme.MobileBankWidgetSizes

/**
 * Icon sizes in dp.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 * [width], [height] and [large] are the register screens' header icon, the size the register
 * routes give it (NeobankDimensions, MobileBankWidgetSizes.screenIcon*).
 */
object IconSizes {
    val ticketIcon: Dp = 24.dp
    val width: Dp = MobileBankWidgetSizes.screenIconWidth
    val height: Dp = MobileBankWidgetSizes.screenIconHeight
    val large: Dp = MobileBankWidgetSizes.screenIconWidth
}
