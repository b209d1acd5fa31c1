/*
 * Inquiry event that validates a PridaVik request entity. Failures show a fixed message and allow
 * a retry.
 */
package pridavik

import loan.model.PridaVikInquiryRequestDomainEntity

data class ValidateStateEvent(
    val pridaVikInquiryRequestDomainEntity: PridaVikInquiryRequestDomainEntity
) : PridaVikInquiryInput {

    override fun getErrorMessage(): String = "خطا در صحت سنجی اطلاعات"

    override fun isRetryable(): Boolean = true

    override fun getEventName(): String = "PridaVikStateEvent:Validate"

}
