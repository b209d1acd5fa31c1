@file:JvmName("Dividers")
package app.ui.widgets

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.Colors2

// Vertical line drawn on a canvas across the full height.
@Composable
fun verticalDivider(
    modifier: Modifier,
    thickness: Dp = 1.dp,
    color: Color = Colors2.dividerColor,
) {
    // The draw lambda is remembered per thickness and colour, so it is rebuilt only when one of
    // them changes.
    Canvas(
        modifier.fillMaxHeight().width(thickness),
        remember(thickness, color) {
            { drawLine(color, Offset(thickness.toPx() / 2, 0f), Offset(thickness.toPx() / 2, size.height), thickness.toPx()) }
        },
    )
}

@Composable
fun divider(
    start: Dp = 0.dp,
    top: Dp = 0.dp,
    end: Dp = 0.dp,
    bottom: Dp = 0.dp,
    color: Color = Colors2.dividerColor,
) {
    // Padding comes after fillMaxWidth, so the line spans the full width minus the start and end
    // insets.
    val modifier: Modifier = Modifier.fillMaxWidth().padding(
        start, top, end, bottom
    )
    // Draws a 1 dp horizontal line in the given colour.
    TabRowDefaults.Divider(modifier.height(1.dp), 1.dp, color)
}

@Composable
fun paddedVerticalDivider(
    start: Dp = 0.dp,
    top: Dp = 0.dp,
    end: Dp = 0.dp,
    bottom: Dp = 0.dp,
    thickness: Dp = 1.dp,
    color: Color = Colors2.dividerColor,
) {
    // Padding comes before width, so the insets add space around the line while the thickness sets
    // the width of the line itself.
    TabRowDefaults.Divider(
        Modifier.fillMaxHeight().padding(start, top, end, bottom).width(thickness),
        1.dp,
        color,
    )
}

/*
 * The dividers in the compiled shape their restart lambdas (FloatParamsLambda, DimensionsLambda)
 * call: the Dp values as dp floats, the colour packed, the caller's composer, its changed flags and
 * defaults mask; a set bit keeps that argument's default (0 dp, 1 dp thickness, the divider colour).
 */

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun divider(start: Float, top: Float, end: Float, bottom: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
    fun dp(value: Float, index: Int): Dp = if (defaults and (1 shl index) != 0) 0.dp else value.dp
    val body: @Composable () -> Unit = {
        divider(
            dp(start, 0), dp(top, 1), dp(end, 2), dp(bottom, 3),
            if (defaults and 16 != 0) Colors2.dividerColor else Color(color.toULong()),
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** The padded vertical divider (start, top, end, bottom, thickness, colour) under the name DimensionsLambda calls. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun dividerWithSpacing(
    start: Float, top: Float, end: Float, bottom: Float, thickness: Float, color: Long,
    composer: Composer, changed: Int, defaults: Int,
) {
    fun dp(value: Float, index: Int): Dp = if (defaults and (1 shl index) != 0) 0.dp else value.dp
    val body: @Composable () -> Unit = {
        paddedVerticalDivider(
            dp(start, 0), dp(top, 1), dp(end, 2), dp(bottom, 3),
            if (defaults and 16 != 0) 1.dp else thickness.dp,
            if (defaults and 32 != 0) Colors2.dividerColor else Color(color.toULong()),
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
