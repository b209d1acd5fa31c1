package mobile.banking.presentation.account.register.ui.common

import androidx.compose.ui.unit.Dp
import mobile.module.compose.theme.MobileBankWidgetSizes

/**
 * The head icon sizes of the registration screens (sign, address, waiting): the screen icon size
 * the other registration screens use.
 */
object NeobankDimensions {
    val signIconWidth: Dp = MobileBankWidgetSizes.screenIconWidth
    val signIconHeight: Dp = MobileBankWidgetSizes.screenIconHeight
    val addressIconWidth: Dp = MobileBankWidgetSizes.screenIconWidth
    val addressIconHeight: Dp = MobileBankWidgetSizes.screenIconHeight
    val waitingIconWidth: Dp = MobileBankWidgetSizes.screenIconWidth
    val waitingIconHeight: Dp = MobileBankWidgetSizes.screenIconHeight
}
