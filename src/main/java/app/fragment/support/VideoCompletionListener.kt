/*
 * Forwards a finished playback, together with the player that completed, to the fragment's
 * showPlaybackDuration.
 */
package app.fragment.support

import android.media.MediaPlayer
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment

class VideoCompletionListener(
    private val fragment: EvraBexVideoAuthenticationFragment
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer) {
        fragment.showPlaybackDuration(mp)
    }
}
