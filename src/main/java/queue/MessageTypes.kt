package queue

import mobile.banking.util2.DepositInquiryDialogInfo

/**
 * Written from its caller (the cheque reminder list route): the two message kinds of a queued
 * answer that the list shows in their own dialogs, beside loan.event's Success/Error/Info/Warning/None.
 */
object MessageTypes {
    /** The answer of an inquiry. */
    object Inquiry : DepositInquiryDialogInfo() {
        override fun toString(): String = "Inquiry"
    }

    /** The answer of a submit. */
    object Submit : DepositInquiryDialogInfo() {
        override fun toString(): String = "Submit"
    }
}
