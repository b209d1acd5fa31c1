package imagecapture

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy

/**
 * Hands a taken picture to [onCaptured] or the failure to [onFailed], then calls [onComplete] either way
 * (ActionRunnable kind 4's takePicture callback).
 */
class CaptureImageCallback(
    val onCaptured: (Any?) -> Any?,
    val onFailed: (Any?) -> Any?,
    val onComplete: () -> Any?
) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(image: ImageProxy) {
        onCaptured(image)
        onComplete()
    }

    override fun onError(exception: ImageCaptureException) {
        onFailed(exception)
        onComplete()
    }
}
