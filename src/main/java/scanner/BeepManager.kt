package scanner

import android.media.MediaPlayer

/** Written from its caller (DelegatingCallback): plays the scan beep with [mediaPlayer] when [playBeep] is on. */
class BeepManager(
    @JvmField var playBeep: Boolean,
    @JvmField var mediaPlayer: MediaPlayer?,
)
