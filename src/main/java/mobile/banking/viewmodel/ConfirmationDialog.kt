package mobile.banking.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import loan.event.ResponseStateMessage
import mob.banking.android.R
import mobile.module.compose.components.dialog.DialogColorType
import mobile.module.compose.components.dialog.MobileDialog

/**
 * Written from its callers (the notebook list routes' delete alerts, the card form's error
 * dialog): a question with a confirm and a cancel button. A null button title takes the app's
 * confirm / cancel word; [onConfirm] runs on the first button, [onDismiss] on the second.
 */
@Composable
fun ConfirmationDialog(
    title: String?,
    message: CharSequence?,
    positiveButtonTitle: String?,
    negativeButtonTitle: String?,
    icon: Painter?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    MobileDialog(
        colorType = DialogColorType.Default,
        icon = icon,
        title = title?.takeIf { it.isNotEmpty() },
        message = message?.toString(),
        positiveButtonTitle = positiveButtonTitle ?: stringResource(R.string.confirm),
        negativeButtonTitle = negativeButtonTitle ?: stringResource(R.string.cmd_Cancel),
        onDismiss = onDismiss,
        onPositiveButtonClick = onConfirm,
        onNegativeButtonClick = onDismiss
    )
}

/**
 * Written from its caller (the other-loan list route): the result of a finished request
 * ([loan.event.DepositInquirySubmitAction], a success) in a dialog that stays until its OK
 * button, which calls [onDismiss] so the caller drops it from the queue; a message with no
 * text calls it at once.
 */
@Composable
fun ResponseResultDialog(message: ResponseStateMessage?, onDismiss: () -> Unit) {
    val text = message?.response?.message?.toString()
    if (text.isNullOrBlank()) {
        onDismiss()
        return
    }
    MobileDialog(
        colorType = DialogColorType.Success,
        message = text,
        positiveButtonTitle = stringResource(R.string.cmd_Ok),
        onPositiveButtonClick = onDismiss
    )
}
