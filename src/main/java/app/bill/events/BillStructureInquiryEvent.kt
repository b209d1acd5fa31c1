/*
 * Marks a recoverable bill structure inquiry for a deposit number that may be null. Its message is
 * the same text as BillGeneratorEvent's; only the detail tag differs.
 */
package app.bill.events

data class BillStructureInquiryEvent(val depositNumber: String?) : OrganizationStateMarker {

    override fun getDetail(): String =
        "SpecialOrganizationStateEvent::BillStructureInquiryEvent"

    override fun getMessage(): String {
        return "خطا در استعلام ساختار شناسه واریز سازمان های خاص"
    }

    override fun isRecoverable(): Boolean =
        true
}
