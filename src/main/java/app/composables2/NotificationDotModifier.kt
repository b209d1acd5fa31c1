/*
 * Paints a dot over a composable after its content has been drawn.
 */
package app.composables2

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

fun Modifier.notificationDot(color: Long) : Modifier
        = composed {
    drawWithContent {
        drawContent()
        // The dot has a 5 px radius and is centred on the right edge at mid-height, so half of it
        // lies outside the bounds.
        drawCircle(
            Color(color),
            radius = 5f,
            center = Offset(
                size.width,
                size.height / 2
            )
        )
    }
}
