package mobile.banking.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import loan.event.ResponseStateMessage
import mob.banking.android.R
import mobile.banking.util.DialogUtil
import mobile.module.compose.components.dialog.DialogColorType
import mobile.module.compose.components.dialog.MobileDialog

/**
 * Written from its caller (TorviToConfirmRoute): the success dialog of a queued message. With no
 * positive action it has one OK button that calls [onBackPressed]; otherwise it offers the given
 * positive and negative buttons. [isSensitive] is passed through by the caller as null and is not
 * read.
 */
@Composable
fun EventConfirmDialog(
    message: ResponseStateMessage?,
    isSensitive: Boolean? = null,
    positiveButtonTitle: String? = null,
    onPositive: (() -> Unit)? = null,
    negativeButtonTitle: String? = null,
    onNegative: () -> Unit = {},
    onBackPressed: () -> Unit,
) {
    MobileDialog(
        colorType = DialogColorType.Success,
        message = message?.response?.message?.toString(),
        positiveButtonTitle = positiveButtonTitle ?: stringResource(R.string.cmd_Ok),
        onPositiveButtonClick = onPositive ?: onBackPressed,
        negativeButtonTitle = negativeButtonTitle,
        onNegativeButtonClick = onNegative,
        onDismiss = onBackPressed,
    )
}

/**
 * Written from its caller (TorviToConfirmRoute): an info message shown once as the app's message
 * toast, as MessageDialog does for the toast kind; the caller drops it from its queue at once.
 */
@Composable
fun EventMessage(title: String, message: CharSequence) {
    val context = LocalContext.current
    SideEffect {
        DialogUtil.showMessageDialog(context, 1, if (title.isEmpty()) message.toString() else "$title\n$message")
    }
}
