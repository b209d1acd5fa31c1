package mobile.banking.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import loan.event.DefaultMessage
import loan.event.EmptyMessage
import loan.event.ResultKind
import mobile.banking.compose.widgets.ShowErrorMessageDialog
import mobile.banking.compose.widgets.ShowToast
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.ToastUtil.ToastType

/**
 * Shows a queued error [message] the way its [uiComponentType] asks: [DefaultMessage] in an error
 * dialog, [EmptyMessage] as a fail toast, any other kind not at all.
 */
@Composable
fun ShowMessage(uiComponentType: ResultKind, message: CharSequence?) {
    when (uiComponentType) {
        DefaultMessage -> ShowErrorMessageDialog(errorMessage = message)
        EmptyMessage -> ShowToast(message = message, toastType = ToastType.Fail)
        else -> {}
    }
}

/** Shows [message] as a toast coloured for its [type]. */
@Composable
fun MessageToast(message: CharSequence?, type: MessageType) {
    DialogUtil.showToast(LocalContext.current, 0, message?.toString(), type)
}
