package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Written from its caller (the SIM charge tooltip rows): the padding step, named like DimenDp's and
 * SpacingDp's (the number in the name is its dp value).
 */
object RemSp {
    val rem1: Dp = 1.dp
}
