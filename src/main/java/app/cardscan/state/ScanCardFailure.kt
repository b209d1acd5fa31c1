/*
 * State event for a failed card scan that keeps the scanned bitmap and always reports a fixed,
 * non-recoverable error.
 */
package app.cardscan.state

import android.graphics.Bitmap
import loan.event.StateEvent

class ScanCardFailure(val bitmap: Bitmap) : StateEvent {
    override fun getMessage(): String =
        "خطا در اسکن کارت"

    override fun getDetail(): String =
        ScanCardFailure::class.simpleName.toString()

    override fun isRecoverable(): Boolean =
        false

}
