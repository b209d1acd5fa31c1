package scanner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import java.util.concurrent.Executors

/**
 * The card scanner screen's reader (ScreenLambda case 3): a gallery image or a camera capture is
 * turned into a bitmap and handed to [reader], which gives the card number read from it, or null.
 * No served package reads printed text here, so the default reader is a plain stand-in that reads
 * nothing: a capture then ends in the error callback.
 */
class CardScanner(
    private val reader: (Bitmap) -> String? = { null },
) {

    /** Reads the card number from the picked image at [uri]; [onResult] gets it when one is read. */
    fun scanImage(context: Context, uri: Uri, onResult: (String) -> Unit) {
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        reader(bitmap)?.let(onResult)
    }

    /** Takes a picture with [imageCapture] and reads the card number from it. */
    fun takePicture(
        imageCapture: ImageCapture,
        onResult: (String) -> Unit,
        onError: (String) -> Unit,
        onStarted: () -> Unit,
    ) {
        onStarted()
        val fail = onError
        imageCapture.takePicture(
            Executors.newSingleThreadExecutor(),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    val bitmap = image.use { it.toBitmap() }
                    val number = reader(bitmap)
                    if (number != null) onResult(number) else fail("")
                }

                override fun onError(exception: ImageCaptureException) {
                    fail(exception.message.orEmpty())
                }
            }
        )
    }
}
