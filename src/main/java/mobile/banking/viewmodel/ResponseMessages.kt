package mobile.banking.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType

/** Shows [message] as a toast coloured for its [type]. */
@Composable
fun MessageToast(message: CharSequence?, type: MessageType) {
    DialogUtil.showToast(LocalContext.current, 0, message?.toString(), type)
}
