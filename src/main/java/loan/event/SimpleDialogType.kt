package loan.event

import mobile.banking.util2.DepositInquiryDialogInfo

/** A plain message kind: the message is shown in a simple dialog with no buttons of its own to handle. */
object SimpleDialogType : DepositInquiryDialogInfo() {
    override fun toString(): String = "Simple"
}
