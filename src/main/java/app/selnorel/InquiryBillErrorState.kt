/*
 * Error event for a failed bill inquiry by payment id: it holds the request, returns a fixed
 * message, is recoverable and gives a constant detail tag.
 */
package app.selnorel

import app.bill.inquiry.InquiryBillByIdRequest
import loan.event.StateEvent

data class InquiryBillErrorState(
    val request: InquiryBillByIdRequest,
) : StateEvent {
    override fun getMessage(): String =
        "خطا در استعلام قبض با شناسه پرداخت"

    override fun toString(): String =
        "InquiryEvent(request=$request)"

    override fun isRecoverable(): Boolean = true

    override fun getDetail(): String = "InquiryBillByIdStateEvent::InquiryEvent"
}
