package app.bill.events

import bill.payment.BillGeneratorRequestDomainEntity

data class BillGeneratorEvent(val request: BillGeneratorRequestDomainEntity) : OrganizationStateMarker {

    /**
     * Fixed tag identifying this event; the same string for every instance.
     */
    override val eventName: String
        get() = "SpecialOrganizationStateEvent::BillGeneratorEvent"

    /**
     * The Persian text is the user-facing error; it matches BillStructureInquiryEvent's message
     * word for word.
     */
    override fun errorMessage(): String {
        return "خطا در استعلام ساختار شناسه واریز سازمان های خاص"
    }

    /**
     * Always valid, so the request is never rejected before sending.
     */
    override val isValid: Boolean
        get() = true
}
