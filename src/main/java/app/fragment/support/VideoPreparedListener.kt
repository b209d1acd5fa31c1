/*
 * Hands a prepared media player to the fragment's showPlaybackDuration, the same method the
 * completion listener calls.
 */
package app.fragment.support

import android.media.MediaPlayer
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment

class VideoPreparedListener(
    private val fragment: EvraBexVideoAuthenticationFragment
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer) {
        fragment.showPlaybackDuration(mp)
    }
}
