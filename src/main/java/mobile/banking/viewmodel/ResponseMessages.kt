package mobile.banking.viewmodel

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType

/** Shows [message] as a toast coloured for its [type]. */
@Composable
fun MessageToast(message: CharSequence?, type: MessageType) {
    DialogUtil.showToast(LocalContext.current, Toast.LENGTH_SHORT, message?.toString(), type)
}
