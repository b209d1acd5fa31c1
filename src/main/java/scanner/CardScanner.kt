package scanner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors

/**
 * The card scanner screen's picture source (ScreenLambda case 3): a gallery image or a camera capture
 * is handed on as the picture's JPEG bytes in Base64 text, which the scan screen decodes and hands to
 * the scan (the card's fields come back as CardScanResponseDomainEntity).
 */
class CardScanner {

    /** Reads the picked image at [uri]; [onResult] gets it as Base64 JPEG text. */
    fun scanImage(context: Context, uri: Uri, onResult: (String) -> Unit) {
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        onResult(encode(bitmap))
    }

    /** Takes a picture with [imageCapture]; [onResult] gets it as Base64 JPEG text, [onError] a failure's message. */
    fun takePicture(
        imageCapture: ImageCapture,
        onResult: (String) -> Unit,
        onError: (String) -> Unit,
        onStarted: () -> Unit,
    ) {
        onStarted()
        val fail = onError
        imageCapture.takePicture(
            captureExecutor,
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    val bitmap = image.use { it.toBitmap() }
                    onResult(encode(bitmap))
                }

                override fun onError(exception: ImageCaptureException) {
                    fail(exception.message.orEmpty())
                }
            }
        )
    }

    private companion object {
        // One shared thread serves every capture request.
        val captureExecutor = Executors.newSingleThreadExecutor()
    }

    private fun encode(bitmap: Bitmap): String {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }
}
