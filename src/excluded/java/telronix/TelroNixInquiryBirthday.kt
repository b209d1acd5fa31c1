package telronix

import loan.event.StateEvent

/**
 * This event always reports an error state, whatever birthDate holds.
 */
data class TelroNixInquiryBirthday(val birthDate: String?) : StateEvent {
    override val errorMessage: String
        get() = "خطا در استعلام تاریخ تولد"
    override val isErrorState: Boolean
        get() = true
    override val eventName: String
        get() = "TelroNixInquiryBirthday"
}
