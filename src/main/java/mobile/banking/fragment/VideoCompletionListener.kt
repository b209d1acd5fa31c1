/*
 * Forwards the end of video playback to the authentication fragment, which receives the player so
 * it can show the playback duration.
 */
package mobile.banking.fragment

import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment as VideoAuthenticationFragment
import android.media.MediaPlayer

class VideoCompletionListener(
    val fragment: VideoAuthenticationFragment,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        // The !! throws NullPointerException if a null player is ever passed.
        fragment.showPlaybackDuration(player!!)
    }
}
