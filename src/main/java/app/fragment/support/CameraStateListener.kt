/*
 * Reacts to camera2 device lifecycle events for a video authentication fragment. Each callback
 * first releases the fragment's cameraOpenLock so that a thread waiting on it can go on. Then it
 * either stores the opened device and starts the preview session, or closes the device and clears
 * the fragment's reference. An error also finishes the hosting activity. Both kind branches cast
 * to the same class, because the alias names it, so they take identical steps.
 */
package app.fragment.support

import android.hardware.camera2.CameraDevice
import androidx.fragment.app.Fragment
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment as VideoAuthenticationFragment
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment

/**
 * Camera state callback shared by both video authentication fragments; kind 0 selects the EvraBex fragment.
 */
class CameraStateListener(
    private val fragment: Fragment,
    private val kind: Int
) : CameraDevice.StateCallback() {
    override fun onOpened(cameraDevice: CameraDevice) {
        when (kind) {
            0 -> {
                val f = fragment as EvraBexVideoAuthenticationFragment
                f.cameraOpenLock.release()
                // The device is stored before createPreviewSession runs, so the field is already
                // set when that method is called.
                f.cameraDevice = cameraDevice
                f.createPreviewSession()
            }
            else -> {
                val f = fragment as VideoAuthenticationFragment
                f.cameraOpenLock.release()
                f.cameraDevice = cameraDevice
                f.createPreviewSession()
            }
        }
    }

    override fun onDisconnected(cameraDevice: CameraDevice) {
        when (kind) {
            0 -> {
                val f = fragment as EvraBexVideoAuthenticationFragment
                f.cameraOpenLock.release()
                // The device is closed before the field is cleared, and the activity stays open
                // after a disconnect, unlike in onError.
                cameraDevice.close()
                f.cameraDevice = null
            }
            else -> {
                val f = fragment as VideoAuthenticationFragment
                f.cameraOpenLock.release()
                cameraDevice.close()
                f.cameraDevice = null
            }
        }
    }

    override fun onError(cameraDevice: CameraDevice, error: Int) {
        when (kind) {
            0 -> {
                val f = fragment as EvraBexVideoAuthenticationFragment
                f.cameraOpenLock.release()
                cameraDevice.close()
                f.cameraDevice = null
                // activity is null when the fragment is detached, and then nothing is finished.
                f.activity?.finish()
            }
            else -> {
                val f = fragment as VideoAuthenticationFragment
                f.cameraOpenLock.release()
                cameraDevice.close()
                f.cameraDevice = null
                f.activity?.finish()
            }
        }
    }
}
