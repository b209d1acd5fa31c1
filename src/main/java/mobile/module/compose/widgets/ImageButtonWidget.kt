/*
 * Provides two clickable image buttons for Compose screens, plus previews. JCImageButton gives an
 * IconButton a fixed size and background colour and draws a tinted Icon at the same size.
 * ImageButtonWithCircleBackground makes the caller's Box clickable and centres an Image in it,
 * with an optional colour filter. Neither keeps state; each click goes to the caller's lambda.
 */
package mobile.module.compose.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankWidgetSizes

@Composable
fun JCImageButton(
    modifier: Modifier = Modifier,
    iconButtonBackground: Color,
    buttonWidth: Dp = MobileBankWidgetSizes.iconDefaultWidth,
    buttonHeight: Dp = MobileBankWidgetSizes.iconDefaultHeight,
    icon: Painter,
    iconTint: Color = Color.White,
    onButtonClicked: () -> Unit,
) {
    // The caller's modifier comes first, and size is set before background, so the colour fills
    // exactly buttonWidth by buttonHeight.
    val buttonModifier = modifier
        .size(buttonWidth, buttonHeight)
        .background(iconButtonBackground)
    IconButton(
        onClick = { onButtonClicked() },
        modifier = buttonModifier,
    ) {
        // The icon gets the button's full width and height, so it fills the button. The tint
        // recolours the painter, and it is white unless the caller passes another colour.
        Icon(
            painter = icon,
            contentDescription = "",
            tint = iconTint,
            modifier = Modifier.size(buttonWidth, buttonHeight)
        )
    }
}

@Composable
fun ImageButtonWithCircleBackground(
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    imagePainter: Painter,
    filter: ColorFilter? = null,
    onClick: () -> Unit
) {
    // Clickable is chained after the caller's modifier, so the touch area is what remains after
    // the caller's own size and padding. Any shape or background must come from that modifier.
    val defaultModifier = modifier
        .clickable { onClick() }

    Box(modifier = defaultModifier) {
        // A null filter draws the painter unchanged.
        Image(
            painter = imagePainter,
            contentDescription = "",
            modifier = imageModifier
                .align(Alignment.Center),
            colorFilter = filter
        )
    }
}

@Preview
@Composable
private fun ImageButtonWithCircleBackgroundPreview() {
    ImageButtonWithCircleBackground(
        imagePainter = painterResource(id = R.drawable.ic_launcher_foreground),
        onClick = {},
    )
}

@Preview
@Composable
private fun JCImageButtonPreview() {
    // Uses the default sizes from MobileBankWidgetSizes and the white tint.
    JCImageButton(
        iconButtonBackground = Color.Black,
        icon = painterResource(id = R.drawable.ic_launcher_foreground),
        onButtonClicked = {}
    )
}
