package mobile.banking.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import loan.event.ResponseStateMessage
import mob.banking.android.R
import mobile.module.compose.components.dialog.DialogColorType
import mobile.module.compose.components.dialog.MobileDialog

/**
 * Written from its caller (the cheque deposit confirm route): the error answer of a deposit
 * request, shown as the error dialog until its button, which calls [onNoButtonCallback].
 */
@Composable
fun depositInquiryDialog(responseState: ResponseStateMessage?, onNoButtonCallback: () -> Unit) =
    MessageDialog(responseState, onNoButtonCallback)

/**
 * Written from its caller (the cheque deposit confirm route): the success answer of a deposit
 * request in a success-coloured dialog with the given icon and title, the answer's message (and
 * [extra] on its own line when given) and two buttons. Either button runs its action and then
 * [onDismissCallback], so the answer leaves the caller's queue.
 */
@Composable
fun depositSuccessDialog(
    responseState: ResponseStateMessage?,
    title: String?,
    drawableResource: Painter?,
    extra: String?,
    positiveButtonText: String?,
    positiveButtonClick: () -> Unit,
    negativeButtonText: String?,
    negativeButtonClick: () -> Unit,
    onDismissCallback: () -> Unit
) {
    val text = responseState?.response?.message?.toString()
    MobileDialog(
        colorType = DialogColorType.Success,
        icon = drawableResource,
        title = title,
        message = listOfNotNull(text, extra).joinToString("\n"),
        positiveButtonTitle = positiveButtonText,
        negativeButtonTitle = negativeButtonText,
        onPositiveButtonClick = {
            positiveButtonClick()
            onDismissCallback()
        },
        onNegativeButtonClick = {
            negativeButtonClick()
            onDismissCallback()
        },
        onDismiss = onDismissCallback
    )
}

/**
 * Written from its caller (the cheque reminder list route): the answer of a submit from the head
 * of the queue in a success dialog whose OK button calls [onSubmitDialog], where the caller goes
 * on with the submitted data and drops the answer from the queue.
 */
@Composable
fun showSubmitDialog(data: ResponseStateMessage?, onSubmitDialog: () -> Unit) {
    MobileDialog(
        colorType = DialogColorType.Success,
        message = data?.response?.message?.toString(),
        positiveButtonTitle = stringResource(R.string.cmd_Ok),
        onPositiveButtonClick = onSubmitDialog
    )
}
