package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.theme.Colors2
import app.theme.Dimens
import theme.Corners

/**
 * The bordered ticket box that payment sheets draw their summary in (the bill, the sim-card charge
 * and the internet package tickets). Callers pass the modifier, null for the shape (the rounded
 * card corner) and the ticket's rows as [content].
 */
@Composable
fun TicketContainer(
    modifier: Modifier,
    shape: Shape? = null,
    content: @Composable () -> Unit
) {
    val ticketShape = shape ?: RoundedCornerShape(Corners.card)
    Box(
        modifier = modifier
            .background(Colors2.background, ticketShape)
            .border(Dimens.borderWidth, Colors2.border, ticketShape)
    ) {
        content()
    }
}
