/*
 * Success effect holding the bill inquiry response, which may be null.
 */
package app.selnorel

import app.bill.inquiry.InquiryBillByIdResponse

data class InquiryBillSuccess(
    val response: InquiryBillByIdResponse?,
) : InquiryBillIdEffect {
    override fun toString(): String = "Success(response=$response)"
}
