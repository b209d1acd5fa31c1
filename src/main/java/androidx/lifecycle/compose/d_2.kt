package androidx.lifecycle.compose

import androidx.camera.core.ImageCapture
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The camera preview's lifecycle observer (the R8-placed class JCCameraPreview's DisposableEffect adds through
 * ComposeLambdaDispatch 29, with the preview's ImageCapture and its torch state): the camera comes back with its
 * torch off, so on resume the recorded torch state is applied again, as TorchToggle applies a request.
 */
class d_2(
    @JvmField val kind: Int,
    @JvmField val imageCapture: ImageCapture,
    @JvmField val torchState: MutableState<*>,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // enableTorch returns guava's ListenableFuture, which is not on the compile classpath (as arms5 found for
            // WorkForegroundUpdater): the public method is called through reflection, its future left unread.
            val control = imageCapture.camera?.cameraControl ?: return
            androidx.camera.core.CameraControl::class.java
                .getMethod("enableTorch", Boolean::class.javaPrimitiveType)
                .invoke(control, torchState.value == true)
        }
    }
}
