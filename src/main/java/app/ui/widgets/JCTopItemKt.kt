/*
 * Draws a top-bar item: a fixed-height box, clipped to a shape and filled with a colour, holding a
 * full-size constraint layout in which ConstrainedIconWithText places the icon and text. A second,
 * non-composable overload takes raw arguments: height as a float, colours as packed longs,
 * nullable elevation, a composer, changed flags and a defaults mask. It turns each back into a
 * typed value or the composable's default, then runs the composable in the given composer.
 */
@file:JvmName("JCTopItemKt")
package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.Dimens

@Composable
fun JCTopItem(
    modifier: Modifier,
    height: Dp = Dimens.topItemHeight,
    text: String,
    iconTint: Color,
    backgroundColor: Color,
    shape: Shape,
    iconRes: Int,
    textColor: Color,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    enabled: Boolean = true
) {

    // Clip comes before background so the fill takes the shape. The height is fixed here, while
    // the width is left to the caller's modifier and the incoming constraints.
    Box(
        modifier = modifier
            .clip(shape)
            .background(backgroundColor)
            .height(height = height),
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(Modifier.fillMaxSize())
        {
            // neverEqualPolicy makes every write of Unit count as a change, so readers are
            // invalidated even though the value never differs, and remember keeps this one state
            // across recompositions.
            ConstrainedIconWithText (
                invalidator = remember { mutableStateOf(Unit, neverEqualPolicy()) },
                layoutScope = this,
                onSideEffect = {},
                iconRes = iconRes,
                textColor= textColor,
                text = text,
                iconTint = iconTint
                )
        }
    }
}

/**
 * JCTopItem in the compiled shape IconButtonLambda (its restart lambda) calls: the height in dp, the
 * colours packed, the caller's composer, its changed flags and defaults mask (bit 1 height, bit 8
 * elevation, bit 9 enabled keep the composable's defaults).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun JCTopItem(
    modifier: Modifier, height: Float, text: String, iconTint: Long, backgroundColor: Long, shape: Shape, iconRes: Int,
    textColor: Long, elevation: ButtonElevation?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int,
) {
    // Each default is tested with "defaults and mask != 0": with height 40f and bit 1 clear, the
    // height becomes 40.dp, and with bit 1 set it becomes Dimens.topItemHeight whatever the float
    // is. Colours are rebuilt by reading each Long as the ULong value of Color, and the lambda
    // runs in the caller's composer with changed value 1.
    val body: @Composable () -> Unit = {
        JCTopItem(
            modifier = modifier,
            height = if (defaults and 2 != 0) Dimens.topItemHeight else height.dp,
            text = text,
            iconTint = Color(iconTint.toULong()),
            backgroundColor = Color(backgroundColor.toULong()),
            shape = shape,
            iconRes = iconRes,
            textColor = Color(textColor.toULong()),
            elevation = if (defaults and 256 != 0 || elevation == null) ButtonDefaults.elevation() else elevation,
            enabled = if (defaults and 512 != 0) true else enabled,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
