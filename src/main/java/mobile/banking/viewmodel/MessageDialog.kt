package mobile.banking.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import loan.event.ResponseStateMessage
import loan.event.ResultKind
import mob.banking.android.R
import mobile.banking.util.DialogUtil
import mobile.module.compose.components.dialog.DialogColorType
import mobile.module.compose.components.dialog.MobileDialog

/**
 * Written from its callers: shows the head of a view model's message queue. A dialog-kind message
 * ([DefaultMessage]) stays until its OK button, which calls [onDismiss] so the caller drops it from
 * the queue; an error message gets the error colours and title, a success message the success
 * colours. A toast-kind message ([EmptyMessage]) is shown as a toast and dismissed at once, as is a
 * message with no text or of another kind.
 */
@Composable
fun MessageDialog(message: ResponseStateMessage?, onDismiss: () -> Unit) {
    val response = message?.response
    val text = response?.message?.toString()
    if (response == null || text.isNullOrBlank()) {
        onDismiss()
        return
    }
    when (response.uiComponentType) {
        DefaultMessage -> {
            val isError = response.messageType == ErrorTypes.INSTANCE
            MobileDialog(
                colorType = when (response.messageType) {
                    ErrorTypes.INSTANCE -> DialogColorType.Error
                    DepositInquirySubmitAction.INSTANCE -> DialogColorType.Success
                    else -> DialogColorType.Default
                },
                title = if (isError) stringResource(R.string.error) else null,
                message = text,
                positiveButtonTitle = stringResource(R.string.cmd_Ok),
                onPositiveButtonClick = onDismiss
            )
        }

        EmptyMessage -> {
            MessageDialog(response.uiComponentType, text)
            onDismiss()
        }

        else -> onDismiss()
    }
}

/**
 * The form for callers that hold only a message's kind and text and drop the message from their
 * queue in the same composition: once the composition is applied, the text is shown as the app's
 * message toast (DialogUtil.showMessageDialog), for the dialog and toast kinds alike.
 */
@Composable
fun MessageDialog(uiComponentType: ResultKind?, message: CharSequence?) {
    val context = LocalContext.current
    val text = message?.toString()
    SideEffect {
        if (uiComponentType == DefaultMessage || uiComponentType == EmptyMessage) {
            DialogUtil.showMessageDialog(context, 1, text)
        }
    }
}

/**
 * Written from its caller (the cheque deposit inquiry route): shows a warning-kind message
 * ([loan.event.DepositInquiryAgentAction], the bridge's MessageType.Warning) in a dialog that stays
 * until its OK button, which calls [onOkClick]; a message with no text calls it at once.
 */
@Composable
fun agentDialog(response: ResponseStateMessage?, onOkClick: () -> Unit) {
    val text = response?.response?.message?.toString()
    if (text.isNullOrBlank()) {
        onOkClick()
        return
    }
    MobileDialog(
        colorType = DialogColorType.Default,
        message = text,
        positiveButtonTitle = stringResource(R.string.cmd_Ok),
        onPositiveButtonClick = onOkClick
    )
}

/**
 * The head of a report list's queue when it is an error (the internet-package report list):
 * shown as [MessageDialog] shows it; [dismissAction] drops it from the queue.
 */
@Composable
fun HandleErrorModalSheetItem(stateMessage: ResponseStateMessage?, dismissAction: () -> Unit) {
    MessageDialog(stateMessage, dismissAction)
}

/** The success counterpart of [HandleErrorModalSheetItem]. */
@Composable
fun HandleSuccessModalSheetItem(mutableStateMessage: ResponseStateMessage?, dismissAction: () -> Unit) {
    MessageDialog(mutableStateMessage, dismissAction)
}

/**
 * Written from its caller (registration.waiting.waitingAuthenticationRoute): a queued message of the
 * given kind, shown as [MessageDialog] shows it (the message toast form has no title line).
 */
@Composable
fun showMessageDialog(uiComponentType: ResultKind?, message: CharSequence?, title: String?) {
    MessageDialog(uiComponentType, message)
}

/**
 * Written from its caller (app.callbacks3.DestIbanListRoute's success branch): a success message, shown as
 * [MessageDialog] shows it (the success colours); [onDismiss] drops it from the queue.
 */
@Composable
fun SubmitActionDialog(message: ResponseStateMessage?, onDismiss: () -> Unit) = MessageDialog(message, onDismiss)
