package app.dialogs

/** The code of a dialog that a cheque deposit inquiry answer asks the submit screen to show. */
enum class DepositInquiryDialogInfoCode {
    P1,
}

/** A dialog that a cheque deposit inquiry answer carries: its code and its message. */
data class DepositInquiryDialogInfo(
    val code: DepositInquiryDialogInfoCode?,
    val message: String?,
)

/** The cheque deposit submit screen's inquiry answer: the dialog it asks for, cleared once handled. */
data class DepositInquiryState(
    val dialog: DepositInquiryDialogInfo? = null,
)
