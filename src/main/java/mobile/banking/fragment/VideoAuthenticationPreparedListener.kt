/*
 * Passes the prepared player to the fragment's showPlaybackDuration; because of the non-null
 * assertion, a null player throws NullPointerException.
 */
package mobile.banking.fragment

import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment as VideoAuthenticationFragment
import android.media.MediaPlayer

class VideoAuthenticationPreparedListener(
    val fragment: VideoAuthenticationFragment
): MediaPlayer.OnPreparedListener {

    override fun onPrepared(player: MediaPlayer?) {
        fragment.showPlaybackDuration(player!!)
    }
}
