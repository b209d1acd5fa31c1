package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Colors2
import app.theme.Dimens
import theme.Corners

/**
 * The bordered ticket box that payment sheets draw their summary in (the bill, the sim-card charge
 * and the internet package tickets). Callers pass the modifier, the content's alignment (null: top
 * start) and the ticket's rows as [content]; the restart lambda (ComposableDispatcher case 4)
 * calls it with these three.
 */
@Composable
fun JCTicketContainer(
    modifier: Modifier,
    alignment: Alignment?,
    content: @Composable BoxScope.() -> Unit
) {
    val ticketShape = RoundedCornerShape(Corners.card)
    Box(
        modifier = modifier
            .background(Colors2.background, ticketShape)
            .border(Dimens.borderWidth, Colors2.border, ticketShape),
        contentAlignment = alignment ?: Alignment.TopStart
    ) {
        content()
    }
}
