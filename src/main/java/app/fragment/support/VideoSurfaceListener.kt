/*
 * Texture-view surface listener shared by three uses, chosen by surfaceType. Type 0 starts
 * playback on the surface and releases the player when the surface is destroyed. Type 1 opens the
 * camera at the surface size. Any other value re-lays out and resumes a CameraPreview when the
 * surface becomes available and whenever its size changes. The owner is cast on each callback, so
 * an owner that doesn't match the surfaceType throws ClassCastException.
 */
package app.fragment.support

import android.graphics.SurfaceTexture
import android.view.TextureView
import android.view.View
import com.journeyapps.barcodescanner.CameraPreview
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment

// owner is a EvraBexVideoAuthenticationFragment for surfaceType 0 and 1, a CameraPreview otherwise
class VideoSurfaceListener(
    private val owner: Any,
    private val surfaceType: Int
) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        when (surfaceType) {
            0 -> {
                val fragment = owner as EvraBexVideoAuthenticationFragment
                fragment.surfaceTexture = surface
                fragment.startPlayback(surface, true)
            }
            1 -> {
                val fragment = owner as EvraBexVideoAuthenticationFragment
                fragment.openCamera(width, height)
            }
            else -> { // CameraPreview
                // For CameraPreview, a new surface is handled exactly like a size change.
                onSurfaceTextureSizeChanged(surface, width, height)
            }
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        when (surfaceType) {
            0, 1 -> {}
            else -> { // CameraPreview
                val preview = owner as CameraPreview
                // The library keeps the surface size and its preview start private: the public resume()
                // sizes the surface from its texture view and starts the preview once it is ready.
                preview.requestLayout()
                preview.resume()
            }
        }
    }

    /**
     * Returning true lets the texture view release the SurfaceTexture after this call; returning
     * false, as types 0 and other do, leaves releasing it to the owner.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        when (surfaceType) {
            0 -> {
                val fragment = owner as EvraBexVideoAuthenticationFragment
                // The player is stopped, released and set to null only if it exists, so a second
                // destroy leaves it alone but still hides both layouts.
                fragment.mediaPlayer?.let {
                    it.stop()
                    it.release()
                    fragment.mediaPlayer = null
                }
                fragment.binding.secondLayout.visibility = View.GONE
                fragment.binding.firstLayout.visibility = View.GONE
                return false
            }
            1 -> return true
            else -> return false // CameraPreview
        }
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // Empty implementation
    }
}
