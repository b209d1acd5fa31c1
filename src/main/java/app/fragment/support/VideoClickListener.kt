/*
 * Click handler for the video authentication fragment, with the behaviour chosen by clickType.
 * Both behaviours act through the fragment's permission state, its media player and its binding.
 */
package app.fragment.support

import android.view.View
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment

class VideoClickListener(
    private val fragment: EvraBexVideoAuthenticationFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> { // request the first permission again, or show the denied dialog
                val permissions = fragment.permissions
                val shouldShowRequestPermissionRationale = fragment.shouldShowRequestPermissionRationale(permissions[0])
                // The launcher runs when the system asks for a rationale or when
                // askPermissionAgain is set. A null launcher makes the request do nothing, and the
                // denied dialog is not shown either.
                if (shouldShowRequestPermissionRationale || EvraBexVideoAuthenticationFragment.askPermissionAgain) {
                    fragment.permissionLauncher?.launch(permissions[0])
                } else {
                    fragment.showPermissionDeniedDialog()
                }
            }
            else -> { // start playback and hide the clicked view
                // With no media player, both calls do nothing, but the clicked view and firstText
                // are still hidden.
                fragment.mediaPlayer?.start()
                fragment.mediaPlayer?.setOnCompletionListener { mp ->
                    fragment.showPlaybackDuration(mp)
                }
                view.visibility = View.GONE
                fragment.binding.firstText.visibility = View.GONE
            }
        }
    }
}
