package mobile.banking.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import loan.event.ResponseStateMessage
import mob.banking.android.R
import mobile.banking.dialog.MessageBox
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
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

/**
 * Written from its callers: the deposit and card request screens' answer dialogs.
 */
object DepositDialogs {

    /**
     * The cheque deposit submit screen's inquiry dialog: the inquiry's message with an OK button;
     * both the button and a dismiss call [onDismiss].
     */
    @Composable
    operator fun invoke(inquiry: app.dialogs.DepositInquiryState?, onDismiss: () -> Unit) {
        MobileDialog(
            colorType = DialogColorType.Default,
            message = inquiry?.dialog?.message,
            positiveButtonTitle = stringResource(R.string.cmd_Ok),
            onPositiveButtonClick = onDismiss,
            onDismiss = onDismiss
        )
    }

    /**
     * The loan request list's error answer: an error dialog with the answer's message whose button
     * (the details button) calls [onViewDetailClickListener], where the caller drops the answer from
     * its queue.
     */
    @Composable
    operator fun invoke(responseState: ResponseStateMessage?, onViewDetailClickListener: () -> Unit) {
        MobileDialog(
            colorType = DialogColorType.Error,
            title = stringResource(R.string.error),
            message = responseState?.response?.message?.toString(),
            positiveButtonTitle = stringResource(R.string.cmd_Detail),
            onPositiveButtonClick = onViewDetailClickListener,
            onDismiss = onViewDetailClickListener
        )
    }

    /**
     * The new card request's info answer, shown once as the app's message box with the given title,
     * icon and text and an OK button; the caller drops the message in the same composition, so the
     * box lives outside it. MessageBox has no slot for the title and button background colours.
     */
    @Composable
    fun showCard(
        title: String?,
        text: String?,
        titleBackgroundColor: Int,
        drawable: Int,
        button1BackgroundColor: Int
    ) {
        val context = LocalContext.current
        SideEffect {
            MessageBox.Builder(context)
                .setTitle(title)
                .setIcon(drawable)
                .setMessage(text)
                .setPositiveButton(R.string.cmd_Ok, null)
                .show()
        }
    }

    /** A message of the given kind, shown once as the app's message (DialogUtil.showDialog). */
    @Composable
    fun showDialog(message: String?, messageType: MessageType) {
        val context = LocalContext.current
        SideEffect {
            DialogUtil.showDialog(context, 1, message, messageType)
        }
    }
}
