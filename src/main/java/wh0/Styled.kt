package wh0

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Colors
import app.theme.PaddingDp

/**
 * The cheque image card's outline: a 1dp border in the border colour, on the same rounded corner as
 * the card's background (the picture inside is inset by 1dp after it).
 */
fun Modifier.styled(): Modifier =
    border(width = 1.dp, color = Colors.border, shape = RoundedCornerShape(PaddingDp.padding8))
