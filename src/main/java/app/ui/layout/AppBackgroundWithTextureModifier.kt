package app.ui.layout

import androidx.compose.foundation.background
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.imageResource
import mob.banking.android.R

/**
 * The modifier form of AppBackgroundWithTexture's background (the authorization type screen's
 * layout): the app's background image tiled in both directions behind the content.
 */
fun Modifier.appBackgroundWithTexture(): Modifier = composed {
    val imageBitmap = ImageBitmap.imageResource(R.drawable.background_image)
    val shaderBrush = remember(imageBitmap) {
        ShaderBrush(ImageShader(image = imageBitmap, tileModeX = TileMode.Repeated, tileModeY = TileMode.Repeated))
    }
    this.background(brush = shaderBrush)
}
