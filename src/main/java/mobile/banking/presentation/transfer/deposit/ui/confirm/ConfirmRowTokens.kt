package mobile.banking.presentation.transfer.deposit.ui.confirm

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius

/*
 * Spacing, shape and colour tokens read by the satchel and owner rows of TaldeTroConfirmScreen.
 * Written from those callers (the first commit does not hold them): a 4 dp spacing scale taken
 * from MobileBankPaddings where it has the value, the module's default radius, the theme's low
 * container colour, and the module's value and grey text colours.
 */

internal val space2: Dp = MobileBankPaddings.shortPadding
internal val space3: Dp = 12.dp
internal val space4: Dp = MobileBankPaddings.standardPadding
internal val space5: Dp = MobileBankPaddings.largePadding
internal val space6: Dp = MobileBankPaddings.extraLargePadding
internal val space8: Dp = MobileBankPaddings.superLargePadding

internal val containerShape: Shape = RoundedCornerShape(MobileBankRadius.defaultRadius)

internal val surfaceContainerLow: Color
    @Composable get() = MaterialTheme.colorScheme.surfaceContainerLow

internal val textHigh: Color = MobileBankColors.valueColor
internal val textLow: Color = MobileBankColors.gray
