package app.bill.electricity

import loan.event.StateEvent

data class InquiryEvent(val billId: String) : StateEvent {

    override fun getMessage(): String {
        // Persian message shown when the electricity bill inquiry fails.
        return "خطا در استعلام قبض برق"
    }

    override fun getEventName(): String {
        return "BillElectricityInquiryStateEvent::InquiryEvent"
    }

    /**
     * Always true, so this event is handled as an error state.
     */
    override fun isErrorState(): Boolean = true
}
