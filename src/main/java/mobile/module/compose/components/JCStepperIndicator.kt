/*
 * Draws a fixed-size stepper marker on a Canvas as three concentric circles: an outer ring, an
 * inner ring in the space colour, and a filled dot. The composable turns the dp constants into
 * pixels and passes already-reduced radii to the helpers, which each reduce them again, so the
 * final sizes come from both steps.
 */
package mobile.module.compose.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobile.module.compose.theme.MobileBankColors

/**
 * The 2dp padding on each side around the 20dp canvas gives a 24dp footprint.
 */
private val circlePadding = 2.dp
private val circleSize = 20.dp
private val circleRadius = circleSize / 2f
private val circleDotSize = 12.dp
private val circleStrokeWidth = 2.dp

@Composable
fun JCStepperIndicator(
    modifier: Modifier = Modifier,
    strokeColor: Color,
    spaceColor: Color = Color.Transparent,
    dotColor: Color = Color.Transparent,
) {
    // requiredSize keeps the canvas at 20dp whatever the parent allows, and wrapContentSize
    // centres it.
    Canvas(
        modifier = modifier
            .wrapContentSize(align = Alignment.Center)
            .padding(circlePadding)
            .requiredSize(circleSize),
    ) {
        val dotRadius = circleDotSize / 2f
        val spaceStrokeWidth = circleStrokeWidth.toPx() * 1.5f
        val strokeWidth = circleStrokeWidth.toPx()
        val outerRadius = circleRadius.toPx()
        val halfStroke = strokeWidth / 2
        // With a 2dp stroke, 10 - 1 = 9dp is passed in and the helper removes 1dp more, so the
        // ring centres at 8dp and spans 7 to 9dp.
        drawOuterCircle(
            color = strokeColor,
            radius = outerRadius - halfStroke,
            strokeWidth = strokeWidth
        )
        // The stroke here is 3dp, so 10 - 3 = 7dp is passed in and the helper removes 3dp, giving
        // a ring centred at 4dp that spans 2.5 to 5.5dp.
        drawSpaceCircle(
            color = spaceColor,
            radius = circleRadius.toPx() - spaceStrokeWidth,
            strokeWidth = spaceStrokeWidth
        )
        // The dot has a 6 - 1 = 5dp filled radius and is drawn last, so it covers the inner part
        // of the space ring.
        drawDot(
            color = dotColor,
            radius = dotRadius.toPx() - halfStroke
        )
    }
}

private fun DrawScope.drawOuterCircle(color: Color, radius: Float, strokeWidth: Float) {
    drawCircle(
        color = color,
        radius = radius - strokeWidth / 2,
        style = Stroke(width = strokeWidth)
    )
}

private fun DrawScope.drawSpaceCircle(color: Color, radius: Float, strokeWidth: Float) {
    drawCircle(
        color = color,
        radius = radius - strokeWidth,
        style = Stroke(width = strokeWidth)
    )
}

private fun DrawScope.drawDot(color: Color, radius: Float) {
    drawCircle(
        color = color,
        radius = radius,
        style = Fill
    )
}

@Preview
@Composable
private fun JCStepperIndicatorPreview() {
    // dotColor keeps its transparent default, so only the two rings show.
    JCStepperIndicator(
        strokeColor = MobileBankColors.acceptColor,
        spaceColor = MobileBankColors.strokeColor,
    )
}
