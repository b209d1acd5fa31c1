@file:JvmName("ImageButtonWidgets")
package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

/**
 * Draws an image centred in a box whose whole area is clickable; the caller's modifier sets size
 * and the circle background.
 */
@Composable
fun ImageButtonWithCircleBackground(
    modifier: Modifier,
    imageModifier: Modifier,
    imagePainter: Painter,
    colorFilter: ColorFilter? = null,
    onClick: () -> Unit,
) {

    Box(
        modifier = modifier
            .clickable {
                onClick()
            }
            ,
        contentAlignment = Alignment.TopStart
    )
    {
        Image(
            painter = imagePainter,
            contentDescription = "",
            modifier = imageModifier
                .align(Alignment.Center),
            colorFilter = colorFilter,
        )
    }

}

@Composable
fun JCImageButton(
    modifier: Modifier = Modifier,
    background: Color,
    icon: Painter,
    iconTint: Color = Color.White,
    onButtonClicked: () -> Unit
) {


    // The background is applied before IconButton's own sizing, so it fills the modifier's bounds
    // rather than only the icon.
    IconButton(
        modifier = modifier
            .background(background),
        onClick = {
            onButtonClicked()
        },
        // The icon drawn tinted, with an empty description (ImageButtonLambda's body).
        content = { Icon(icon, "", Modifier, iconTint) }
    )

}

/**
 * JCImageButton in its compiled shape (WidgetLambda calls it from Java, which cannot call it by its JVM
 * name, mangled for its colour parameters): the packed background and icon tint colours (a zero tint keeps
 * white), the icon, the click, and the caller's composer.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun JCImageButton(
    modifier: Modifier?, background: Long, icon: Painter, iconTint: Long, onButtonClicked: () -> Unit,
    composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = {
        JCImageButton(
            modifier = modifier ?: Modifier,
            background = Color(background.toULong()),
            icon = icon,
            iconTint = if (iconTint == 0L) Color.White else Color(iconTint.toULong()),
            onButtonClicked = onButtonClicked,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
