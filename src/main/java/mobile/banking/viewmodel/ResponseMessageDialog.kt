package mobile.banking.viewmodel

import androidx.compose.runtime.Composable
import mobile.banking.util2.DepositInquiryDialogInfo
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.compose.widgets.HandleSuccessMessage
import mobile.banking.compose.widgets.ShowErrorMessageDialog

/**
 * A response's message as a dialog (evrabex.sign.ui's second sign screen): the error dialog for an
 * error, else the success dialog.
 */
@Composable
fun ResponseMessageDialog(message: CharSequence?, messageType: DepositInquiryDialogInfo) {
    if (messageType == ErrorTypes.INSTANCE) {
        ShowErrorMessageDialog(errorMessage = message)
    } else {
        HandleSuccessMessage(ResponseStateMessage(Response2(message, DefaultMessage, messageType)))
    }
}
