package mobile.banking.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import loan.event.ResponseStateMessage
import mob.banking.android.R
import mobile.module.compose.components.dialog.DialogColorType
import mobile.module.compose.components.dialog.MobileDialog

/**
 * Written from its caller (the internet-package confirm route): the error of a request in the
 * error colours, with the error title; its OK button calls [CloseApp], which drops the message.
 */
@Composable
fun ErrorResponseDialog(depositInquiryResponse: ResponseStateMessage?, CloseApp: () -> Unit) {
    MobileDialog(
        colorType = DialogColorType.Error,
        title = stringResource(R.string.error),
        message = depositInquiryResponse?.response?.message?.toString(),
        positiveButtonTitle = stringResource(R.string.cmd_Ok),
        onPositiveButtonClick = CloseApp
    )
}

/**
 * Written from its caller (the internet-package confirm route): the result of a finished purchase
 * in the success colours; its OK button calls [clickOnBack].
 */
@Composable
fun SuccessResponseDialog(successDepositInquiryResponse: ResponseStateMessage?, clickOnBack: () -> Unit) {
    MobileDialog(
        colorType = DialogColorType.Success,
        message = successDepositInquiryResponse?.response?.message?.toString(),
        positiveButtonTitle = stringResource(R.string.cmd_Ok),
        onPositiveButtonClick = clickOnBack
    )
}

/**
 * Written from its caller (the internet-package confirm route): an info message with an optional
 * title (an empty one is hidden); the caller drops the message in the same composition.
 */
@Composable
fun InfoMessageDialog(title: String?, message: CharSequence?) {
    MobileDialog(
        colorType = DialogColorType.Default,
        title = title?.takeIf { it.isNotEmpty() },
        message = message?.toString(),
        positiveButtonTitle = stringResource(R.string.cmd_Ok)
    )
}

/**
 * Written from its callers (the cheque reminder, deposit and other-loan routes): the message of an
 * inquiry in a dialog that stays until its OK button, which calls [onSuccessInquiryDialog] (the
 * callers drop the message or go on with the inquired data there).
 */
@Composable
fun showInquiryDialog(data: ResponseStateMessage?, onSuccessInquiryDialog: () -> Unit) {
    MobileDialog(
        colorType = DialogColorType.Default,
        message = data?.response?.message?.toString(),
        positiveButtonTitle = stringResource(R.string.cmd_Ok),
        onPositiveButtonClick = onSuccessInquiryDialog
    )
}
