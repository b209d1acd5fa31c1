package scanner

import android.os.Handler
import android.os.Looper

/**
 * Written from its caller (DelegatingCallback's scan callback): the scanner screen's parts a read result touches: the
 * camera preview it stops, the beep it plays and the main-thread handler it posts the follow-up on.
 */
class ScannerController(
    @JvmField val previewView: CameraPreview,
    @JvmField val beepManager: BeepManager,
    @JvmField val mainHandler: Handler = Handler(Looper.getMainLooper()),
)
