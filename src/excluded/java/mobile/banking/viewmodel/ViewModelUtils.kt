package mobile.banking.viewmodel

import androidx.compose.runtime.Composable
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
}
