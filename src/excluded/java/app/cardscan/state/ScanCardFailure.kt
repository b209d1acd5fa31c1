package app.cardscan.state

import android.graphics.Bitmap
import loan.event.StateEvent

/**
 * Keeps the scanned bitmap alongside the failure so the image stays available.
 */
class ScanCardFailure(val bitmap: Bitmap) : StateEvent {
    override val errorMessage: String
        get() = "خطا در اسکن کارت"

    /**
     * Uses the class simple name as the event name; the bitmap does not affect it.
     */
    override val eventName: String
        get() = ScanCardFailure::class.simpleName.toString()

    override val isRecoverable: Boolean
        get() = false

}
