package mobile.banking.fragment;

import android.media.MediaPlayer;

/**
 * Video size changes are ignored.
 */
public final class VideoSizeChangedNoOpListener implements MediaPlayer.OnVideoSizeChangedListener {

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

    }
}
