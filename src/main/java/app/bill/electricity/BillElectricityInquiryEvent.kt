package app.bill.electricity

import loan.event.StateEvent

data class InquiryEvent(val billId: String) : StateEvent {

    override fun getMessage(): String {
        // Persian message shown when the electricity bill inquiry fails.
        return "خطا در استعلام قبض برق"
    }

    override fun getDetail(): String {
        return "BillElectricityInquiryStateEvent::InquiryEvent"
    }

    /**
     * Always true: a failed inquiry may be retried.
     */
    override fun isRecoverable(): Boolean = true

    /** [state] as a state of this inquiry (bill.BillStatusFlow's payment states). */
    fun toPaymentState(state: loan.event.DataState): loan.event.DataState = state.copy(stateEvent = this)
}
