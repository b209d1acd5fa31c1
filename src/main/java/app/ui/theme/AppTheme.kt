package app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings

/**
 * Colours read by the loan request sign confirmation (app.ixbevik.ConfirmSignLoanRequest), one a
 * name it reads. No value stands for them in the tree: each is the kit colour of the same role
 * (the card outline a light grey, the body text the kit's dark text grey).
 */
object AppColor {
    val LightGray: Color = Color.LightGray
    val LightBlack: Color = MobileBankColors.mediumDarkShadeGray
}

/**
 * Paddings read by the loan request sign confirmation, one a name it reads. No value stands for
 * them in the tree: each is the kit padding of the same name or role.
 */
object AppPadding {
    val MediumPadding: Dp = MobileBankPaddings.mediumPadding
    val CardIconPadding: Dp = MobileBankPaddings.standardPadding
    val ContentVerticalPadding: Dp = MobileBankPaddings.mediumPadding
    val ExtraLargePadding: Dp = MobileBankPaddings.extraLargePadding
}
