package app.compose.screens

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import kotlinx.coroutines.launch
import mobile.banking.util.BitmapUtil

/**
 * Written from its caller (the wallet charge receipt): draws [content] on screen and records each
 * drawing, so that once the content is drawn a bitmap of exactly those rows goes to
 * [onShareHiddenView] for the share button.
 */
@Composable
fun ShareHiddenView(onShareHiddenView: (Bitmap) -> Unit, content: @Composable () -> Unit) {
    val layer = rememberGraphicsLayer()
    val scope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .drawWithContent {
                layer.record { this@drawWithContent.drawContent() }
                drawLayer(layer)
                // Once drawn the layer holds the rows (before that it has no size and gives no bitmap).
                if (layer.size.width > 0 && layer.size.height > 0) {
                    scope.launch { onShareHiddenView(layer.toImageBitmap().asAndroidBitmap()) }
                }
            }
    ) {
        content()
    }
}

/** The receipt picture in the tree's one bitmap-to-text form (BitmapUtil: Base64 of its PNG bytes). */
fun Bitmap.shareImage(): String = BitmapUtil.convertBitmapToBase64String(this).orEmpty()
