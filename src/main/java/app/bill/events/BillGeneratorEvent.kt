/*
 * Wraps a bill generator request as a recoverable organization state marker with a fixed detail
 * tag and a user-facing failure message.
 */
package app.bill.events

import bill.payment.BillGeneratorRequestDomainEntity

data class BillGeneratorEvent(val request: BillGeneratorRequestDomainEntity) : OrganizationStateMarker {

    override fun getDetail(): String =
        "SpecialOrganizationStateEvent::BillGeneratorEvent"

    override fun getMessage(): String {
        return "خطا در استعلام ساختار شناسه واریز سازمان های خاص"
    }

    /**
     * Always true: a failed request may be sent again.
     */
    override fun isRecoverable(): Boolean =
        true
}
