package designsystem

import androidx.compose.ui.unit.Dp
import mobile.module.compose.theme.MobileBankRadius

/** Corner sizes of the design system's shapes (evrabex.sign.ui's cards): the app's default radius. */
object ShapeDp {
    val cardCorner: Dp = MobileBankRadius.defaultRadius
}
