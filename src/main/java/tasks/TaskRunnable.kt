package tasks

import mobile.banking.databinding.DelegatingCallback
import scanner.ScannerController

/**
 * Written from its caller (DelegatingCallback.onScanned, kind 3): the step posted 150 ms after a read, once the beep
 * has played. Kind 3 starts the camera preview again that the read stopped, so the scanner can read once more.
 */
class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val flag: Boolean,
    @JvmField val value: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            3 -> ((target as DelegatingCallback).target as ScannerController).previewView.camera.startPreview()
        }
    }
}
