package loan.event

import mobile.banking.util2.DepositInquiryDialogInfo

/**
 * The message kind a queued answer is shown with in a plain message dialog (app.evvador.
 * EvvaDorComposables' suggestion list: such an answer is shown, an error one is only dropped), a
 * kind of its own beside SimpleDialogType and the others.
 */
object FrameworkConstants : DepositInquiryDialogInfo() {
    override fun toString(): String = "FrameworkConstants"
}
