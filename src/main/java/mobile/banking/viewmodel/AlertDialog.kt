package mobile.banking.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.module.compose.components.dialog.MobileDialog

/**
 * Written from its callers (the report list routes' delete confirmation): a dialog with a title and
 * a message, a confirm and a cancel button. The icon and button titles may be null: no icon, and the
 * app's OK and Cancel texts. Confirm runs [onCheckPassDialog]; cancel and dismiss run [onCancel].
 */
@Composable
fun AlertDialog(
    title: String?,
    content: String?,
    icon: Painter?,
    positiveButtonTitle: String?,
    negativeButtonTitle: String?,
    onCheckPassDialog: () -> Unit,
    onCancel: () -> Unit,
) {
    MobileDialog(
        icon = icon,
        title = title?.takeIf { it.isNotEmpty() },
        message = content,
        positiveButtonTitle = positiveButtonTitle ?: stringResource(R.string.cmd_Ok),
        negativeButtonTitle = negativeButtonTitle ?: stringResource(R.string.cmd_Cancel),
        onDismiss = onCancel,
        onPositiveButtonClick = onCheckPassDialog,
        onNegativeButtonClick = onCancel,
    )
}

/**
 * The same confirmation under the names the internet-package report list gives its arguments
 * (message, onConfirmAction, onCancelAction).
 */
@Composable
fun ConfirmAlertDialog(
    title: String?,
    message: String?,
    icon: Painter?,
    positiveButtonTitle: String?,
    negativeButtonTitle: String?,
    onConfirmAction: () -> Unit,
    onCancelAction: () -> Unit,
) {
    AlertDialog(title, message, icon, positiveButtonTitle, negativeButtonTitle, onConfirmAction, onCancelAction)
}
