/*
 * Draws three concentric circles at the canvas centre: an outlined outer ring, a thicker middle
 * ring and a filled dot. Their radii come from the package-level halfSize and strokeWidth and the
 * given dotOffset, converted to pixels with the draw scope's density.
 */
package app.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class StepperCircles(
    private val outerColor: Color,
    private val dotOffset: Dp,
    private val middleColor: Color,
    private val innerColor: Color
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val strokePx = drawScope.run {
            strokeWidth.toPx()
        }
        val thickStrokePx = strokePx * 1.5f
        val halfStrokePx = strokePx / 2
        // With halfSize 10dp and strokeWidth 2dp the outer radius is 10 - 1 - 1 = 8dp.
        val outerRadius = drawScope.run {
            halfSize.toPx()
        } - halfStrokePx - halfStrokePx
        val outerStroke = Stroke(width = strokePx)
        drawScope.drawCircle(
            color = outerColor,
            radius = outerRadius,
            style = outerStroke
        )
        // Middle ring: 10 - 3 - 3 = 4dp radius with a 3dp stroke.
        val middleRadius = drawScope.run {
            halfSize.toPx()
        } - thickStrokePx - thickStrokePx
        val middleStroke = Stroke(width = thickStrokePx)
        drawScope.drawCircle(
            color = middleColor,
            radius = middleRadius,
            style = middleStroke
        )
        // With dotOffset 6dp the dot radius is 6 - 1 = 5dp, drawn last so it sits over the middle
        // ring.
        val innerRadius = drawScope.run {
            dotOffset.toPx()
        } - halfStrokePx
        drawScope.drawCircle(
            color = innerColor,
            radius = innerRadius,
            style = Fill
        )
    }
}
