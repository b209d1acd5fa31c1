/*
 * Wraps screens in a background built from a repeated-tile bitmap. AppLayoutWithHeader layers an
 * optional bottom logo under a column that holds a toolbar above the screen slot.
 * AppBackgroundWithTexture sets the system bars to transparent and lays a top-aligned texture
 * image under the content. Each function has a preview that renders it with empty content.
 */
package mobile.banking.compose.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.module.compose.util.getColor
import mobile.module.compose.util.rememberSystemUiController
import mobile.module.compose.widgets.JCToolbar
import mobile.module.compose.widgets.UiModePreview

@Composable
fun AppLayoutWithHeader(
    title: String,
    leftAction: @Composable (() -> Unit)? = null,
    rightAction: @Composable (() -> Unit)? = null,
    additionalAction: @Composable (() -> Unit)?  = null,
    hasBankLogo: Boolean = true,
    screen: @Composable () -> Unit
) {
    // Tiled background brush, rebuilt only when the bitmap changes
    val backgroundImage = ImageBitmap.imageResource(id = R.drawable.background_image)
    val brush = remember(backgroundImage) { ShaderBrush(ImageShader(backgroundImage, TileMode.Repeated, TileMode.Repeated)) }
    Box(Modifier.fillMaxSize().background(brush)) {
        // The logo is placed before the Column, so the toolbar and screen draw over it. It sits
        // 28dp above the bottom edge and is 110dp square.
        if(hasBankLogo)
            Image(
                painter = painterResource(id = R.drawable.background_logo),
                contentDescription = "",
                modifier = Modifier
                    .padding(bottom = 28.dp)
                    .size(110.dp)
                    .align(Alignment.BottomCenter))
        Column {
            // The title colour comes from a theme attribute, and the three action slots are passed
            // on exactly as received.
            JCToolbar(
                title = title,
                titleColor = getColor(R.attr.banner_Color_Normal),
                backgroundImage = painterResource(id = R.drawable.banner_image),
                leftAction = leftAction,
                rightAction = rightAction,
                additionalAction = additionalAction
            )

            // The screen slot is placed in the column directly below the toolbar.
            screen()
        }
    }
}

@Composable
fun AppBackgroundWithTexture(content: @Composable () -> Unit){
    // This call runs on every recomposition, not inside an effect.
    rememberSystemUiController().setSystemBarsColor(
        Color.Transparent,
        true)

    // Tiled background brush, rebuilt only when the bitmap changes
    val backgroundImage = ImageBitmap.imageResource(id = R.drawable.background_image)
    val brush = remember(backgroundImage) { ShaderBrush(ImageShader(backgroundImage, TileMode.Repeated, TileMode.Repeated)) }
    // propagateMinConstraints passes the Box's full-size minimum to both children, so the texture
    // and the content each take at least the whole area.
    return Box(Modifier.background(brush).fillMaxSize(), propagateMinConstraints = true) {
        // The texture is drawn first, so the content always paints over it.
        Image(painterResource(R.drawable.texture_pass),"", alignment = Alignment.TopCenter)
        content()
    }
}

@UiModePreview
@Composable
private fun AppLayoutWithHeaderPreview(){
    // Renders with the default bank logo and an empty screen.
    AppLayoutWithHeader(stringResource(id = R.string.deposit_Transfer)) {

    }
}

@UiModePreview
@Composable
private fun AppBackgroundWithTexturePreview(){
    AppBackgroundWithTexture(content = {})
}
