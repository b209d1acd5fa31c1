/*
 * Turns response messages and plain text into feedback the user sees in Compose: a themed
 * MobileDialog, a typed toast through ToastUtil, or a builder dialog from
 * AppUtils.createAlertDialogBuilder. HandleSuccessMessage, HandleErrorMessage and ShowErrorMessage
 * pick the form from the message's ResultKind: DefaultMessage leads to a dialog and EmptyMessage
 * to a toast. The builder dialogs and toasts are fired from DisposableEffect blocks. Each one
 * shows when it enters composition and shows again only when its effect keys change. Their
 * onDispose does nothing, so removing the composable does not close what was already shown.
 */
package mobile.banking.compose.widgets

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import loan.event.DefaultMessage
import loan.event.EmptyMessage
import loan.event.ResponseStateMessage
import loan.event.ResultKind
import mobile.banking.util.ToastUtil
import mobile.banking.util.ToastUtil.ToastType
import mobile.banking.util.AppUtils
import mobile.module.compose.components.dialog.DialogColorType
import mobile.module.compose.components.dialog.MobileDialog

/**
 * Chooses how to show a success message from its uiComponentType: a dialog, a toast, or nothing.
 * When the text is null or fails AppUtils.hasText, or the type is neither Dialog nor Toast, it
 * only calls onDismiss.
 */
@Composable
fun HandleSuccessMessage(
    message: ResponseStateMessage?,
    title: String? = null,
    dialogIcon: Painter? = null,
    useDialogIconColorFilter: Boolean = true,
    alertButtonTitle: String = stringResource(R.string.cmd_Ok),
    onAlertButtonClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {

    // The text is the response message's toString, so a message object that is not a String can
    // still be shown.
    val messageText = message?.response?.message?.toString()
    if (AppUtils.hasText(messageText)) {
        when (message?.response?.uiComponentType) {
            is DefaultMessage -> {
                // Keyed on Unit, this flag survives recomposition and is not reset when the
                // message changes. Once the button hides the dialog, it stays hidden while this
                // branch remains composed.
                val state = remember(Unit) { mutableStateOf(true) }
                if (state.value) {
                    // The button click runs the caller's action first, then onDismiss, and only
                    // then hides the dialog.
                    MobileDialog(
                        colorType = DialogColorType.Success,
                        icon = dialogIcon,
                        useIconColorFilter = useDialogIconColorFilter,
                        title = title,
                        message = messageText!!,
                        positiveButtonTitle = alertButtonTitle,
                        onPositiveButtonClick = {
                            onAlertButtonClick()
                            onDismiss()
                            state.value = false
                        }
                    )
                }
            }

            is EmptyMessage -> {
                ShowToast(
                    message = messageText,
                    toastType = ToastType.Success
                )
                // The toast fires from its own effect, but onDismiss runs directly in composition,
                // so it is called again on every recomposition that reaches this branch.
                onDismiss()
            }

            else -> {
                // Any ResultKind other than the two handled above shows nothing and only reports
                // dismissal.
                onDismiss()
            }
        }
    } else onDismiss()
}


/**
 * Mirrors HandleSuccessMessage with error styling: the Error dialog colour, a default title from
 * R.string.error and a Fail toast. The hide-on-click flag and the order onAlertButtonClick,
 * onDismiss, hide are the same.
 */
@Composable
fun HandleErrorMessage(
    message: ResponseStateMessage?,
    title: String? = stringResource(R.string.error),
    dialogIcon: Painter? = null,
    useDialogIconColorFilter: Boolean = true,
    alertButtonTitle: String = stringResource(R.string.cmd_Ok),
    onAlertButtonClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {

    val messageText = message?.response?.message?.toString()
    if (AppUtils.hasText(messageText)) {
        when (message?.response?.uiComponentType) {
            is DefaultMessage -> {
                val state = remember(Unit) { mutableStateOf(true) }
                if (state.value) {
                    MobileDialog(
                        colorType = DialogColorType.Error,
                        icon = dialogIcon,
                        useIconColorFilter = useDialogIconColorFilter,
                        title = title,
                        message = messageText!!,
                        positiveButtonTitle = alertButtonTitle,
                        onPositiveButtonClick = {
                            onAlertButtonClick()
                            onDismiss()
                            state.value = false
                        }
                    )
                }

            }

            is EmptyMessage -> {
                ShowToast(
                    message = messageText,
                    toastType = ToastType.Fail
                )
                onDismiss()
            }

            else -> {
                onDismiss()
            }
        }
    } else onDismiss()
}

/**
 * Shows a ToastUtil toast of the given type. Duration is limited to 0 or 1, the values of
 * Toast.LENGTH_SHORT and Toast.LENGTH_LONG, and a null message falls back to
 * R.string.default_toast_error.
 */
@Composable
fun ShowToast(
    @androidx.annotation.IntRange(from = 0, to = 1) duration: Int = Toast.LENGTH_SHORT,
    message: CharSequence?,
    toastType: ToastType,
) {
    val context = LocalContext.current
    val text = message?.toString() ?: stringResource(R.string.default_toast_error)
    // Keyed on the resolved text, so recomposing with the same text does not repeat the toast,
    // while a new text shows a new one.
    DisposableEffect(text) {
    ToastUtil.showToast(
        context,
        duration,
        text,
        toastType
    )
        onDispose {}
    }
}

/**
 * Shows a builder dialog with a single neutral button whose default callback only dismisses it.
 * isCancelable is passed to the builder and is false by default.
 */
@Composable
fun ShowErrorMessageDialog(
    title: CharSequence? = stringResource(R.string.error),
    errorMessage: CharSequence?,
    isCancelable: Boolean = false,
    positiveButtonText: String = stringResource(R.string.cmd_Ok),
    onPositiveButtonClicked: (DialogInterface) -> Unit = { it.dismiss() },
) {

    val context = LocalContext.current
    // The builder is created and shown from an effect keyed on the title and message, so a
    // recomposition of the caller alone does not show another dialog.
    DisposableEffect(title, errorMessage) {
    AppUtils.createAlertDialogBuilder(context).let {
        it.setTitle(title)
            .setMessage(errorMessage)
            .setCancelable(isCancelable)
            .setNeutralButton(positiveButtonText) { dialog, _ ->
                onPositiveButtonClicked(dialog)
            }.show()
    }
        onDispose {}
    }
}

/**
 * Two-button error dialog in which a null errorMessage falls back to R.string.server_error. Unlike
 * ShowErrorMessageDialog, each button dismisses the dialog before calling its callback, so the
 * callbacks need not dismiss it.
 */
@Composable
fun ShowErrorWithCallback(
    title: String? = stringResource(R.string.error),
    titleColor: Int? = null,
    isTitleBold: Boolean = false,
    errorMessage: CharSequence?,
    positiveButtonText: String = stringResource(R.string.cmd_Ok),
    negativeButtonText: String = stringResource(R.string.cmd_Cancel),
    isCancelable: Boolean = false,
    onMessageClickListener: View.OnClickListener? = null,
    icon: Int? = null,
    iconTint: Int? = null,
    onPositiveButtonClicked: (DialogInterface) -> Unit,
    onNegativeButtonCLicked: (DialogInterface) -> Unit,
) {
    val context = LocalContext.current
    // Only title and errorMessage key the effect. Changing colours, icons or callbacks alone shows
    // no new dialog, and the shown dialog keeps the callbacks it captured when built.
    DisposableEffect(title, errorMessage) {
    AppUtils.createAlertDialogBuilder(context).let {
        it.setTitle(title)
            .setMessage(errorMessage ?: context.getString(R.string.server_error))
            .setCancelable(isCancelable)
            .setMessageClickListener(onMessageClickListener)
            .setPositiveButton(positiveButtonText) { dialog, _ ->
                dialog.dismiss()
                onPositiveButtonClicked(dialog)
            }.setNegativeButton(negativeButtonText) { dialog, _ ->
                dialog.dismiss()
                onNegativeButtonCLicked(dialog)
            }.also { builder ->
                icon?.let {
                    builder.setIcon(icon)
                    // The tint is applied only together with an icon, so a tint without an icon is
                    // ignored.
                    iconTint?.let {
                        builder.setIconTint(iconTint)
                    }
                }
                titleColor?.let {
                    builder.setTitleColor(it)
                }
                // The bold flag is always passed, false included, while the title colour is set
                // only when given.
                builder.setBoldTitle(isTitleBold)
                builder.show()
            }
    }
        onDispose {}
    }

}

/**
 * Single-button info dialog that requires a non-null message. titleColor is a colour resource id,
 * and the default button callback only dismisses the dialog.
 */
@Composable
fun ShowInfoDialog(
    title: CharSequence?,
    message: CharSequence,
    @ColorRes titleColor: Int? = null,
    buttonText: String = stringResource(id = R.string.cmd_Ok),
    isCancelable: Boolean = false,
    icon: Int? = null,
    iconTint: Int? = null,
    onPositiveButtonClicked: (DialogInterface) -> Unit = { it.dismiss() },
) {
    val context = LocalContext.current
    // Keyed on title and message, so a new dialog appears only when one of them changes.
    DisposableEffect(title, message) {
    AppUtils.createAlertDialogBuilder(context).let {
        it.setTitle(title)
            .setMessage(message)
            .setCancelable(isCancelable)
            .setNeutralButton(buttonText) { dialog, _ ->
                onPositiveButtonClicked(dialog)
            }.also { builder ->
                titleColor?.let {
                    builder.setTitleColor(it)
                }
                icon?.let {
                    builder.setIcon(icon)
                    iconTint?.let {
                        builder.setIconTint(iconTint)
                    }
                }
                builder.show()
            }
    }
        onDispose {}
    }

}

/**
 * Routes an error to a toast or a plain dialog. Any other ResultKind shows nothing, and no
 * dismiss callback is called.
 */
@Composable
fun ShowErrorMessage(
    uiComponentType: ResultKind,
    message: CharSequence?,
    title: String? = stringResource(R.string.error),
) {
    when (uiComponentType) {
        is EmptyMessage -> {
            ShowToast(
                message = message,
                toastType = ToastType.Fail
            )
        }

        is DefaultMessage -> {
            ShowErrorMessageDialog(
                title = title,
                errorMessage = message
            )
        }

        else -> {}
    }
}

/**
 * Success dialog with no title that takes its Context as a parameter instead of reading
 * LocalContext. The button callbacks receive the dialog without it being dismissed first, so
 * closing it is left to them.
 */
@Composable
fun ShowSuccessDialog(
    message: CharSequence?,
    isCancelable: Boolean = false,
    positiveButtonText: String = stringResource(R.string.cmd_Detail),
    negativeButtonText: String = stringResource(R.string.cmd_close),
    onPositiveButtonClicked: (DialogInterface) -> Unit,
    onNegativeButtonClicked: (DialogInterface) -> Unit,
    onMessageClickListener: () -> Unit,
    context: Context
) {
    // Only the message keys the effect. The same message keeps a single dialog even if the button
    // texts or callbacks change.
    DisposableEffect(message) {
    context.also {
        AppUtils.createAlertDialogBuilder(it)
            .setMessage(message)
            .setCancelable(isCancelable)
            .setMessageClickListener { _ ->
                onMessageClickListener()
            }.setPositiveButton(positiveButtonText) { dialog, _ ->
                onPositiveButtonClicked(dialog)
            }.setNegativeButton(negativeButtonText) { dialog, _ ->
                onNegativeButtonClicked(dialog)
            }.show()
    }
        onDispose {}
    }
}
