/*
 * Camera capture-session callback for the video authentication fragment. Once a session is
 * configured, it is stored on the fragment and the preview request is started; any openType other
 * than 0 also posts a v1_2 runnable to the UI thread.
 */
package app.fragment.support

import android.hardware.camera2.CameraCaptureSession
import io.sentry.v1_2
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment

class CameraSessionCallback(
    private val fragment: EvraBexVideoAuthenticationFragment,
    private val openType: Int
) : CameraCaptureSession.StateCallback() {

    override fun onConfigured(session: CameraCaptureSession) {
        when (openType) {
            0 -> {
                fragment.captureSession = session
                EvraBexVideoAuthenticationFragment.startPreviewRequest(fragment)
            }
            else -> {
                fragment.captureSession = session
                EvraBexVideoAuthenticationFragment.startPreviewRequest(fragment)
                // activity is null once the fragment is detached, and then nothing is posted.
                fragment.activity?.runOnUiThread(v1_2(fragment, 4))
            }
        }
    }

    /**
     * A failed configuration leaves captureSession unchanged and starts no preview.
     */
    override fun onConfigureFailed(session: CameraCaptureSession) {
        // Empty implementation
    }
}
