/*
 * Draws one-pixel-style divider lines in Compose. There is a horizontal divider, and there are two
 * vertical overloads. The padding-based functions size a Material tab-row divider with modifiers.
 * The modifier-based vertical overload draws its own line on a Canvas. Default colors come from
 * MobileBankColors, and previews render each variant.
 */
package mobile.module.compose.widgets

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import mobile.module.compose.theme.MobileBankColors

@Composable
fun JCDivider(
    paddingStart: Dp = 0.dp,
    paddingTop: Dp = 0.dp,
    paddingEnd: Dp = 0.dp,
    paddingBottom: Dp = 0.dp,
    color: Color = MobileBankColors.dividerColor
) {
    // Padding is applied before height(1.dp), so it adds space outside the 1.dp line. For example,
    // top and bottom of 8.dp give 17.dp overall.
    TabRowDefaults.Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = paddingStart,
                top = paddingTop,
                end = paddingEnd,
                bottom = paddingBottom
            )
            .height(1.dp),
        color = color,
        thickness = 1.dp
    )
}

@Composable
fun JCVerticalDivider(
    paddingStart: Dp = 0.dp,
    paddingTop: Dp = 0.dp,
    paddingEnd: Dp = 0.dp,
    paddingBottom: Dp = 0.dp,
    width: Dp = 1.dp,
    color: Color = MobileBankColors.dividerColor
) {
    // The width parameter sets only the layout width. The thickness passed on stays 1.dp whatever
    // width is given.
    TabRowDefaults.Divider(
        modifier = Modifier
            .fillMaxHeight()
            .padding(
                start = paddingStart,
                top = paddingTop,
                end = paddingEnd,
                bottom = paddingBottom
            )
            .width(width),
        color = color,
        thickness = 1.dp
    )
}

@Composable
fun JCVerticalDivider(
    modifier: Modifier,
    thickness: Dp = 1.dp,
    color: Color = MobileBankColors.dividerColor,
) {
    // This shadows the parameter. The caller's modifier runs first, then the chain fills the
    // height and fixes the width to thickness, so the Canvas width equals the stroke.
    val modifier = modifier
        .fillMaxHeight()
        .width(thickness)
    val y1 = 0f
    // Draws a vertical line centered horizontally within the divider's width
    Canvas(modifier) {
        // At thickness 2.dp and density 2, the stroke is 4px and the line sits at x=2px, so it
        // covers 0 to 4px.
        val stroke = thickness.toPx()
        drawLine(
            color,
            Offset(thickness.toPx() / 2, y1),
            Offset(thickness.toPx() / 2, size.height),
            stroke,
        )
    }
}

@Preview
@Composable
private fun JCDividerPreview() {
    JCDivider()
}

@Preview
@Composable
private fun JCVerticalDividerPreview() {
    // With no arguments, this resolves to the padding overload, because the other overload
    // requires modifier.
    JCVerticalDivider()
    JCVerticalDivider(modifier = Modifier)
}

@Preview
@Composable
private fun JCVerticalDivider2Preview() {
    JCVerticalDivider(modifier = Modifier)
}
