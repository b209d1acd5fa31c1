package diba

import loan.event.StateEvent

/**
 * The Diba inquiry by Belnotix id (DibaViewModel's state event: TaskDispatcher case 27 runs it, and
 * k2_2.i hands it to the response mapper, tag 18). Its texts are those of the twin state event
 * DibaInquiryStateEvent.InquiryDibaByBelnotixId.
 */
object DibaInquiryAction : StateEvent {
    override fun getDetail() = "DibaInquiryStateEvent:InquiryDibaByBelnotixId"

    override fun getMessage() = "خطا در استعلام وضعیت اعتباری"

    override fun isRecoverable(): Boolean = true
}
