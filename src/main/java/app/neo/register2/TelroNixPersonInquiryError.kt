/*
 * A recoverable StateEvent reporting a failed signature check, with a fixed Persian message and
 * detail string, that keeps the optional sign bitmap involved.
 */
package app.neo.register2

import android.graphics.Bitmap
import loan.event.StateEvent

class TelroNixPersonInquiryError(
    val sign: Bitmap?,
) : StateEvent {
    override fun getMessage(): String {
        return "خطا در بررسی امضا"
    }

    override fun getDetail() = "TelroNixPersonInquiry"
    override fun isRecoverable(): Boolean {
        return true
    }

    /**
     * Two events are equal when both sign bitmaps are null or equal by Bitmap.equals; hashCode
     * gives 0 for null to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TelroNixPersonInquiryError) return false

        if (sign != other.sign) return false

        return true
    }

    override fun hashCode(): Int {
        return sign?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TelroNixPersonInquiry(sign=$sign)"
    }
}
