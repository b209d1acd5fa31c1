/*
 * Builds the change-password screen and turns the view model's queued responses into dialogs,
 * toasts and navigation. The route collects four view model flows: messages shown as toasts, a
 * queue whose head drives dialogs, the UI model, and a submitting flag. Error and submit-action
 * responses show a MessageDialog and are removed from the queue when dismissed. An info response
 * instead opens a saveable confirm dialog, whose positive button calls confirmChangePassword. The
 * inner screen wrapper swaps in a different text toolbar and turns submitted fields into a
 * validate-input event.
 */
package app.changepassword.ui

import mobile.banking.presentation.account.credentials.changepassword.ui.AccountCredentialsChangePasswordViewModel
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.AddLoanAction
import kotlinx.coroutines.flow.map
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.InfoStatus
import mob.banking.android.R
import account.password.PasswordChangeState as AccountCredentialChangePasswordStateEvent
import account.password.ChangePasswordValidateInputEvent
import account.credentials.changepassword.AccountCredentialsChangePasswordUiModel
import mobile.banking.viewmodel.MessageDialog
import mobile.module.compose.components.dialog.MobileDialog
import mobile.compose.toolbar.DisabledTextToolbar

@Composable
fun AccountCredentialsChangePasswordRoute(
    viewModel: AccountCredentialsChangePasswordViewModel = hiltViewModel(),
    navigate: AddLoanAction,
) {
    val context = LocalContext.current
    // rememberSaveable keeps the confirm dialog open across configuration changes and process
    // recreation, unlike the queue-driven dialogs.
    val showExistingPasswordDialog = rememberSaveable { mutableStateOf(false) }
    val stateHolder = viewModel.stateHolder
    // Collected only for the side effect of showing each emitted message
    viewModel.messageFlow
        .map { message -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
        .collectAsStateWithLifecycle(initialValue = Unit)

    val activeDialog = viewModel.queueFlow.collectAsStateWithLifecycle()
    val uiModel = viewModel.stateHolder.collectAsStateWithLifecycle()
    val isSubmitting = viewModel.eventFlow.collectAsStateWithLifecycle()

    // Only the head of the queue is handled; removeFirstEvent pops it, so the next queued response
    // appears on a later recomposition.
    if (activeDialog.value?.response != null) {
        when (activeDialog.value?.response?.messageType) {
            ErrorTypes.INSTANCE -> {
                MessageDialog(
                    activeDialog.value,
                    onDismiss = { viewModel.removeFirstEvent() },
                )
            }
            // The info response is dequeued at once and replaced by the local flag, so the confirm
            // dialog stays up even after the queue moves on.
            InfoStatus.INSTANCE -> {
                showExistingPasswordDialog.value = true
                viewModel.removeFirstEvent()
            }
            // Navigation waits until the user dismisses the dialog, and the event is popped before
            // navigate runs.
            DepositInquirySubmitAction.INSTANCE -> {
                MessageDialog(
                    activeDialog.value,
                    onDismiss = {
                        viewModel.removeFirstEvent()
                        navigate.invoke()
                    },
                )
            }
            else -> viewModel.removeFirstEvent()
        }
    }

    // The screen is always composed, and any active dialog is drawn alongside it.
    AccountCredentialsChangePasswordScreen(
        uiModel = uiModel.value,
        isSubmitting = isSubmitting.value,
        onFieldChange = viewModel::onUiModelChanged,
        onSubmit = viewModel::dispatchEvent,
    )

    if (showExistingPasswordDialog.value) {
        // uiModel.value is read when the positive button is clicked, so the confirmation sends the
        // field values current at that moment.
        MobileDialog(
            title = stringResource(R.string.change_password_confirm),
            positiveButtonTitle = stringResource(R.string.cmd_Ok),
            negativeButtonTitle = stringResource(R.string.cmd_Cancel),
            onDismiss = { showExistingPasswordDialog.value = false },
            onPositiveButtonClick = {
                showExistingPasswordDialog.value = false
                viewModel.confirmChangePassword(uiModel.value)
            },
            onNegativeButtonClick = { showExistingPasswordDialog.value = false },
        )
    }
}

@Composable
fun AccountCredentialsChangePasswordScreen(
    uiModel: AccountCredentialsChangePasswordUiModel,
    isSubmitting: Boolean,
    onFieldChange: (AccountCredentialsChangePasswordUiModel) -> Unit,
    onSubmit: (AccountCredentialChangePasswordStateEvent) -> Unit,
) {
    // Every field inside this provider gets DisabledTextToolbar as its text toolbar in place of
    // the default one.
    CompositionLocalProvider(LocalTextToolbar provides DisabledTextToolbar) {
        // The event takes new, confirm and current password text in that order, which differs from
        // the on-screen field order.
        AccountCredentialsChangePasswordScreen(
            state = uiModel,
            isLoading = isSubmitting,
            onFieldChange = onFieldChange,
            onSubmit = { onSubmit(ChangePasswordValidateInputEvent(it.newPassword.text, it.confirmPassword.text, it.currentPassword.text)) },
        )
    }
}
