package event

import mobile.banking.util2.DepositInquiryDialogInfo

/**
 * The message kind of a bill generator answer: the special organization route opens the bill
 * confirm screen on it (the answer's BillGeneratorInquirySuccess carries the bill).
 */
object BillGeneratorSubmitAction : DepositInquiryDialogInfo() {
    override fun toString(): String = "BillGeneratorSubmit"
}
