package designsystem

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.DimenDp

/**
 * The design-system values the current-account opening form reads (cheque.deposit.sheet
 * OpenDepositRequestRoute): its spacings, the background and text colours of the expanded
 * conditions, and their top-rounded shape. Written from that caller, with the kit's dimensions.
 */
object theme {
    val dimen4: Dp = 4.dp
    val dimen8: Dp = 8.dp
    val dimen16: Dp = DimenDp.dimen16

    object colors {
        /** Light navy background of an expanded conditions text. */
        val navyLight4: Color = Color(0xFFE8EAF6)
        val textSemiGray: Color = Color(0xFF616161)
    }

    object shapes {
        /** Rounded on the top corners only, under the checkbox row it opens from. */
        val smallTop = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
    }
}
