/*
 * Receives MediaPlayer buffering progress callbacks and takes no action on them.
 */
package mobile.banking.fragment;

import android.media.MediaPlayer;

public final class MediaBufferingListener implements MediaPlayer.OnBufferingUpdateListener {

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int i) {

    }
}
