/*
 * A camera capture session callback for the video authentication fragment. Once the session is
 * configured, it stores the session on the fragment and starts the preview request. For any action
 * other than 0, it also posts FragmentActionRunnable with action 6 to the UI thread.
 */
package mobile.banking.fragment

import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment as VideoAuthenticationFragment
import android.hardware.camera2.CameraCaptureSession

class VideoCameraStateCallback(
    val owner: VideoAuthenticationFragment,
    val action: Int
) : CameraCaptureSession.StateCallback() {

    /**
     * A configuration failure is ignored, so captureSession keeps its earlier value and no preview
     * starts.
     */
    override fun onConfigureFailed(session: CameraCaptureSession) {
    }

    override fun onConfigured(session: CameraCaptureSession) {
        when (action) {
            0 -> {
                owner.captureSession = session
                VideoAuthenticationFragment.startPreviewRequest(owner)
            }

            else -> {
                owner.captureSession = session
                VideoAuthenticationFragment.startPreviewRequest(owner)
                // If the fragment has no activity, activity is null and the runnable is skipped,
                // though the preview has already been started.
                owner.activity?.runOnUiThread(FragmentActionRunnable(owner, 6))
            }
        }
    }
}
