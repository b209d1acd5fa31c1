package mobile.banking.viewmodel

import android.content.Context
import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.compose.widgets.ShowInfoDialog
import mobile.banking.util.AppUtils
import androidx.compose.ui.graphics.painter.Painter
import loan.event.ResponseStateMessage
import mobile.module.compose.components.dialog.DialogColorType
import mobile.module.compose.components.dialog.MobileDialog

/**
 * Written from its callers: the screens' message dialogs held in one object (the bill payment
 * route calls SuccessEventDialog).
 */
object ViewModelUtils {

    /**
     * The success message of a finished payment with two buttons: [detailButtonText] runs
     * [onDetail], [closeButtonText] runs [onClose]; a dismissal runs [onDismiss]. A message with
     * no text is dismissed at once, as MessageDialog does.
     */
    @Composable
    fun SuccessEventDialog(
        eventState: ResponseStateMessage?,
        icon: Painter?,
        detailButtonText: String,
        onDetail: () -> Unit,
        closeButtonText: String,
        onClose: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        val text = eventState?.response?.message?.toString()
        if (text.isNullOrBlank()) {
            onDismiss()
            return
        }
        MobileDialog(
            colorType = DialogColorType.Success,
            icon = icon,
            message = text,
            positiveButtonTitle = detailButtonText,
            onPositiveButtonClick = onDetail,
            negativeButtonTitle = closeButtonText,
            onNegativeButtonClick = onClose,
            onDismiss = onDismiss
        )
    }

    /**
     * Written from its caller (the card transfer confirm route): the answer of a finished transfer in the app's
     * message box on [context], as the deposit transfer's success dialog shows it: [message] with a detail button
     * ([onPositiveButtonClick], the transfer's report) and a close button ([onNegativeButtonClick]); a cancel runs
     * [onDismiss]. The box is shown once, when the caller takes the answer from its queue.
     */
    @Composable
    fun ConfirmationDialog(
        message: CharSequence?,
        positiveButtonTitle: String?,
        negativeButtonTitle: String?,
        onPositiveButtonClick: (DialogInterface) -> Any?,
        onNegativeButtonClick: (DialogInterface) -> Any?,
        onDismiss: () -> Any?,
        context: Context,
    ) {
        val positiveTitle = positiveButtonTitle ?: stringResource(R.string.cmd_detail)
        val negativeTitle = negativeButtonTitle ?: stringResource(R.string.cmd_close)
        AppUtils.createAlertDialogBuilder(context)
            .setMessage(message)
            .setPositiveButtonText(positiveTitle) { dialog, _ -> onPositiveButtonClick(dialog) }
            .setNegativeButtonText(negativeTitle) { dialog, _ -> onNegativeButtonClick(dialog) }
            .setOnCancelListener { onDismiss() }
            .show()
    }

    /**
     * A titled message dialog with an icon: [header] over [message], [color] the title colour,
     * [drawable] the icon and [buttonText] its tint (as ShowInfoDialog takes them); OK dismisses and
     * hands [onDismiss] true. [monitor] is passed as null by every caller.
     */
    @Composable
    fun DepositForm(
        header: String?,
        message: CharSequence,
        color: Int?,
        drawable: Int?,
        buttonText: Int?,
        monitor: Any?,
        onDismiss: ((Boolean) -> Unit)?,
    ) {
        ShowInfoDialog(
            title = header,
            message = message,
            titleColor = color,
            icon = drawable,
            iconTint = buttonText,
            onPositiveButtonClicked = {
                it.dismiss()
                onDismiss?.invoke(true)
            }
        )
    }

    /**
     * Written from its caller (app.ui.callbacks.IssueCardActivationRequestRoute): the queued error's text under
     * [title] with one OK button, which closes it and runs [message_onClick] (the caller drops the message).
     */
    @Composable
    fun ErrorMessageDialog(message: ResponseStateMessage?, title: String, message_onClick: () -> Unit) {
        mobile.banking.compose.widgets.ShowErrorMessageDialog(
            title = title,
            errorMessage = message?.response?.message,
            onPositiveButtonClicked = {
                it.dismiss()
                message_onClick()
            }
        )
    }

    /**
     * Written from the same caller: the queued question's text with OK ([confirm_onClick]) and cancel
     * ([cancel_onClick]) buttons, each closing it first.
     */
    @Composable
    fun QuestionMessageDialog(message: ResponseStateMessage?, confirm_onClick: () -> Unit, cancel_onClick: () -> Unit) {
        mobile.banking.compose.widgets.ShowErrorWithCallback(
            title = null,
            errorMessage = message?.response?.message,
            onPositiveButtonClicked = { confirm_onClick() },
            onNegativeButtonCLicked = { cancel_onClick() }
        )
    }

    /**
     * Written from the same caller: an info message under [title] with [iconRes], as ShowInfoDialog draws it
     * ([btnTittleColor] the title colour, [btnBkColor] the icon tint).
     */
    @Composable
    fun InfoMessageDialog(iconRes: Int, title: String, message: CharSequence, btnTittleColor: Int, btnBkColor: Int) {
        ShowInfoDialog(title = title, message = message, titleColor = btnTittleColor, icon = iconRes, iconTint = btnBkColor)
    }

    /**
     * Written from its caller (app.otp.verification's forget-password state): [message] under [title] with
     * [icon] tinted [iconColor]. OK ([okMessage]) runs [buttonCallBack]; with [withCancel] a cancel button runs
     * [callBack2], as ShowErrorWithCallback draws the two (without it, ShowInfoDialog's one button). The message
     * box has no button colour of its own, so [okMessageDrawableColor] colours the title, as the caller gives
     * the icon the same colour.
     */
    @Composable
    fun MessageDialog(
        title: String?,
        okMessageDrawableColor: Int?,
        withCancel: Boolean,
        message: CharSequence?,
        okMessage: String,
        icon: Int?,
        iconColor: Int?,
        callBack2: () -> Unit,
        buttonCallBack: () -> Unit,
    ) {
        if (withCancel) {
            mobile.banking.compose.widgets.ShowErrorWithCallback(
                title = title,
                titleColor = okMessageDrawableColor,
                errorMessage = message,
                positiveButtonText = okMessage,
                icon = icon,
                iconTint = iconColor,
                onPositiveButtonClicked = { buttonCallBack() },
                onNegativeButtonCLicked = { callBack2() }
            )
        } else {
            ShowInfoDialog(
                title = title,
                message = message ?: "",
                titleColor = okMessageDrawableColor,
                buttonText = okMessage,
                icon = icon,
                iconTint = iconColor,
                onPositiveButtonClicked = {
                    it.dismiss()
                    buttonCallBack()
                }
            )
        }
    }

    /**
     * The plain text line CategoryContent's last variant draws, in the compiled shape its restart
     * lambda calls (the text, the caller's composer and its changed flags).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TextContent(text: String, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @Composable () -> Unit = { androidx.compose.material.Text(text = text) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }
}
