package register

import androidx.compose.ui.unit.Dp
import mobile.banking.presentation.account.register.ui.common.NeobankDimensions

/** The registration screens' icon caps (evrabex.sign.ui.EvrabexSignContent2), the first sign screen's icon size. */
object RegisterDimens {
    val MaxIconWidth: Dp = NeobankDimensions.signIconWidth
    val MaxIconHeight: Dp = NeobankDimensions.signIconHeight
}
