package mobile.banking.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import loan.event.ResponseStateMessage
import mobile.banking.util.DialogUtil

/**
 * Shows a plain message ([loan.event.SimpleDialogType]) once in the app's message dialog, which
 * closes itself; nothing is shown for an empty message. [onShown] runs once it is shown, so the
 * caller can take the message off its queue.
 */
@Composable
fun SimpleResponseDialog(message: ResponseStateMessage?, onShown: () -> Unit = {}) {
    val context = LocalContext.current
    val text = message?.response?.message?.toString()
    LaunchedEffect(message) {
        if (!text.isNullOrBlank()) DialogUtil.showMessageDialog(context, 1, text)
        onShown()
    }
}
