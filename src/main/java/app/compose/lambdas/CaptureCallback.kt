/*
 * Turns CameraX in-memory capture results into three plain callbacks. A captured frame is decoded
 * from its first plane's bytes, rotated by the frame's reported rotation, and passed to
 * successCallback. Capture errors and decode failures both go to errorCallback, and postview
 * bitmaps are forwarded unchanged to postviewCallback.
 */
package app.compose.lambdas

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy

class CaptureCallback(
    val successCallback: (Bitmap) -> Unit,
    val postviewCallback: (Bitmap) -> Unit,
    val errorCallback: () -> Unit
) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(image: ImageProxy) {
        // The whole first-plane buffer, sized by its capacity, is copied into a byte array and
        // decoded as one encoded image.
        val buffer = image.planes[0].buffer
        val capacity = buffer.capacity()
        val bytes = ByteArray(capacity)
        buffer.get(bytes)
        val decodedBitmap = BitmapFactory.decodeByteArray(bytes, 0, capacity)
        val bitmap = if (decodedBitmap == null) {
            null
        } else {
            val rotationDegrees = image.imageInfo.rotationDegrees
            rotationDegrees.toString()
            val matrix = Matrix()
            matrix.postRotate(rotationDegrees.toFloat())
            Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.width, decodedBitmap.height, matrix, true)
        }
        // A decode failure yields null and is reported through errorCallback instead of
        // successCallback.
        if (bitmap != null) successCallback(bitmap) else errorCallback()
        // Closing the ImageProxy hands the frame back to CameraX, so it must happen after the
        // bytes are copied out.
        image.close()
    }

    override fun onError(exception: ImageCaptureException) {
        super.onError(exception)
        exception.message
        errorCallback()
    }

    override fun onPostviewBitmapAvailable(bitmap: Bitmap) {
        super.onPostviewBitmapAvailable(bitmap)
        postviewCallback(bitmap)
    }

}
