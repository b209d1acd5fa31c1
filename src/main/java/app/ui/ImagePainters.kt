/*
 * Turns a Coil image into a Compose Painter, chosen by the image's runtime type. Bitmap images get
 * a BitmapPainter that uses the given filterQuality. Drawable-backed images are wrapped in
 * DrawablePainter. Any other image falls back to Coil's ImagePainter.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import coil3.BitmapImage
import coil3.DrawableImage as DrawableImageSource
import coil3.Image as ImageDrawable
import coil3.asDrawable
import coil3.compose.ImagePainter
import com.google.accompanist.drawablepainter.DrawablePainter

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
                drawable = drawable.asDrawable(context.resources).mutate()
            )
            else -> ImagePainter(drawable)
        }
    }

}
