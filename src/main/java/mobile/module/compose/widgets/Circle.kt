/*
 * Draws a filled circle of one color that fills a square of the given Dp size, and previews three
 * such circles at different theme sizes.
 */
package mobile.module.compose.widgets

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import mobile.module.compose.theme.MobileBankWidgetSizes

@Composable
fun JCCircle(
    modifier: Modifier = Modifier,
    color: Color,
    size: Dp = MobileBankWidgetSizes.circleIndicatorSize
) {
    // drawCircle centers on the canvas by default, so a radius of half the size in pixels makes
    // the circle exactly fill the square; for example, a 12.dp size gives a 6.dp radius.
    Canvas(
        modifier = modifier.size(size),
        onDraw = {
            drawCircle(
                color = color,
                radius = size.toPx() / 2
            )
        }
    )
}

@Preview
@Composable
private fun CirclePreview() {
    // Stacks the circles top to bottom along the start edge so their sizes can be compared.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        JCCircle(color = Color.Red, size = MobileBankWidgetSizes.circleIndicatorSize)
        JCCircle(color = Color.Green, size = MobileBankWidgetSizes.okButtonProgressIndicator)
        JCCircle(color = Color.Blue, size = MobileBankWidgetSizes.smallProgressIndicator)
    }
}
