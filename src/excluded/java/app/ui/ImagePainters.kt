package app.ui

import android.content.Context
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import app.imagesource.BitmapImage
import app.imagesource.DrawableImageSource
import app.imagesource.DrawableUtils
import app.imagesource.ImageDrawable
import ui.layout.DrawablePainter

object ImagePainters {

    fun createPainter(
        drawable: ImageDrawable,
        context: Context,
        filterQuality: FilterQuality
    ): Painter {
        return when(drawable) {
            is BitmapImage -> BitmapPainter(
                image = drawable.bitmap.asImageBitmap(),
                filterQuality = filterQuality
            )
            is DrawableImageSource -> DrawablePainter(
                drawable = DrawableUtils.createDrawable(drawable, context.resources).mutate()
            )
            else -> ImagePainter(drawable)
        }
    }

}
