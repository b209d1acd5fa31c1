/*
 * State event for a failed birth date inquiry. It returns a fixed Persian message, is always
 * recoverable, and uses the class name as its detail.
 */
package telronix

import loan.event.StateEvent

data class TelroNixInquiryBirthday(val birthDate: String?) : StateEvent {
    override fun getMessage(): String =
        "خطا در استعلام تاریخ تولد"
    override fun isRecoverable(): Boolean =
        true
    override fun getDetail(): String =
        "TelroNixInquiryBirthday"
}
