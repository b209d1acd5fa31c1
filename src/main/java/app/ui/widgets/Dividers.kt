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
