package loan.event

import mobile.banking.domain.state.UIComponentType
import mobile.banking.util2.DepositInquiryDialogInfo

/*
 * Written from their caller (selvenex/TaldeTroConfirmScreenKt, the second confirm route): the names it gives the
 * message kinds the queue's Response2 carries. The message types, by the arms the live confirm route
 * (TaldeTroConfirmScreen.kt) has for them: error, info, warning (DepositInquiryAgentAction), success
 * (DepositInquirySubmitAction: the success dialog) and none.
 */
@JvmField val ErrorType: DepositInquiryDialogInfo = ErrorTypes.INSTANCE
@JvmField val InfoType: DepositInquiryDialogInfo = InfoStatus.INSTANCE
@JvmField val WarningType: DepositInquiryDialogInfo = DepositInquiryAgentAction.INSTANCE
@JvmField val SuccessType: DepositInquiryDialogInfo = DepositInquirySubmitAction.INSTANCE
@JvmField val SilentType: DepositInquiryDialogInfo = NoneState.INSTANCE

/* The display kinds of an error: a dialog whose button corrects the input, a toast, and a dialog whose button opens the report. */
typealias CorrectionAction = DefaultMessage
typealias ToastAction = EmptyMessage
typealias DetailAction = UIComponentType.CustomDialog
