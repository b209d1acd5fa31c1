/*
 * Defines the dp sizes shared with StepperCircles and a composable that reserves a fixed 20dp
 * square with 2dp padding, then draws the circles on a Canvas. A second overload takes the colours
 * as packed longs plus a Composer and changed flags. It rebuilds Colors from the longs and runs
 * the composable body through that composer.
 */
package app.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

val padding = 2.dp

val size = 20.dp

/**
 * 10dp; StepperCircles subtracts stroke widths from this to size its rings.
 */
val halfSize = size / 2

val innerSize = 12.dp

val strokeWidth = 2.dp

@Composable
fun StepperIndicator(
    modifier: Modifier,
    outerColor: Color,
    middleColor: Color,
    innerColor: Color
) {
    // 6dp, the base radius of the filled dot.
    val dotOffset = innerSize / 2

    val canvasModifier = modifier
        .wrapContentSize(Alignment.Center, false)
        .padding(padding)
        .requiredSize(size)

    // Remembered per colour triple; dotOffset is constant, so it needs no key.
    val drawBlock = remember(outerColor, middleColor, innerColor) {
        StepperCircles(
            outerColor = outerColor,
            dotOffset = dotOffset,
            middleColor = middleColor,
            innerColor = innerColor
        )
    }

    Canvas(
        modifier = canvasModifier,
        onDraw = drawBlock
    )
}

/**
 * StepperIndicator in the compiled shape StepperIndicatorUpdate (its restart lambda) calls: the
 * three colours packed, the caller's composer and its changed flags.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StepperIndicator(
    modifier: Modifier, outerColor: Long, middleColor: Long, innerColor: Long, composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = {
        StepperIndicator(modifier, Color(outerColor.toULong()), Color(middleColor.toULong()), Color(innerColor.toULong()))
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
