package loan.event

import mobile.banking.util2.DepositInquiryDialogInfo

/*
 * The defaults a silent state's message takes (app.state.continuation.EmptyCodeFlow: an idle state
 * with an empty message): the default way of showing it, a dialog (DefaultMessage), and no message
 * kind of its own (NoneState).
 */

@JvmField
val DefaultUIComponentType: ResultKind = DefaultMessage

@JvmField
val DefaultMessageType: DepositInquiryDialogInfo = NoneState.INSTANCE
