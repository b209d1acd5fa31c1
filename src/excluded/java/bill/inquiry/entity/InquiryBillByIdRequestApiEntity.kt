package bill.inquiry.entity

import d5.b

/**
 * Every field is nullable and defaults to null, so either id may be left unset.
 */
data class InquiryBillByIdRequestApiEntity(
    @b("billId")
    val billId: String? = null,

    @b("paymentId")
    val paymentId: String? = null,

)
