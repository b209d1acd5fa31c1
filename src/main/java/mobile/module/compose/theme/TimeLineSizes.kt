package mobile.module.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Written from their caller (JCTimeLine): sizes of the timeline card's icons.
val iconBackgroundSize: Dp = 40.dp

val subtitleIconSize: Dp = 16.dp

val subtitlePadding: Dp = 4.dp
