/*
 * Renders a set-password screen whose state lives in QuateRiaViewModel. QuateRiaRoute collects the
 * view model's flows as lifecycle-aware state and passes them to the stateless QuateRiaScreen, and
 * each edit, visibility toggle and submit goes back to a view model method. When viewState becomes
 * QuateRiaSuccess, a local flag shows a success dialog with the mobile number emphasized, and its
 * OK button navigates away. The head of the view model's queue is shown as a message dialog and
 * removed from the queue, then the next state is requested.
 */
package quateria

import android.app.Application
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.TextStyles
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.account.register.ui.setpassword.QuateRiaViewModel
import mobile.banking.viewmodel.MessageDialog
import mobile.module.compose.components.dialog.MobileDialog
import mobile.module.compose.components.dialog.DialogColorType
import app.theme.AppTheme
import app.password.QuateRiaSuccess
import mobile.banking.util.StringUtils

@Composable
fun QuateRiaRoute(
    model: QuateRiaViewModel = hiltViewModel(),
    navigateToMainLogin: () -> Unit,
) {

    val passwordField by model.passwordField.collectAsStateWithLifecycle()
    val confirmField by model.confirmField.collectAsStateWithLifecycle()
    // Collected as a Boolean that only enables or disables the submit button.
    val isReadyToSendRequest by model.eventFlow.collectAsStateWithLifecycle()
    val showPasswordFlow by model.showPasswordFlow.collectAsStateWithLifecycle()
    val showConfirmFlow by model.showConfirmFlow.collectAsStateWithLifecycle()
    val viewState by model.getViewStateFlow().collectAsStateWithLifecycle()
    val uiState by model.getQueueFlow().collectAsStateWithLifecycle()
    // Local flag shared by the LaunchedEffect below, which sets it, and the dialog's OK handler,
    // which clears it; writing it recomposes this function.
    val showPasswordResetDialog = remember { mutableStateOf(false) }

    if (showPasswordResetDialog.value) {
        val okBtnTitle = stringResource(R.string.cmd_Ok)
        // Wraps a non-blank number in double quotes, e.g. 0912 becomes the six-character "0912"; a
        // null or blank number gives an empty string.
        val userEnteredMobileNumber =
            model.mobileNumber?.takeIf { StringUtils.isNotBlank(it) }?.let {
                "\"$it\""
            } ?: ""
        val dialogMessage: AnnotatedString = buildAnnotatedString {
            val messages = model.getApplication<Application>().getString(
                R.string.set_password_success_message,
                userEnteredMobileNumber
            )
            append(messages)
            // Styling is attempted only when a number was present, so the empty fallback is never
            // searched for in the message.
            model.mobileNumber?.takeIf { StringUtils.isNotBlank(it) }?.let {
                with(userEnteredMobileNumber) {
                    // Finds the first case-insensitive match of the quoted number, so the span
                    // covers the quotes too; if it starts at index 10, characters 10 through 15
                    // are styled.
                    val startIndex = messages.indexOf(this, ignoreCase = true)
                    // A missing match, such as a translation whose text does not include the
                    // argument, leaves the message unstyled.
                    if (startIndex >= 0) {
                        addStyle(
                            SpanStyle(
                                color = Colors2.emphasis,
                                fontSize = TextStyles.emphasisFontSize,
                                fontWeight = FontWeight.Bold
                            ), startIndex, startIndex + length
                        )
                    }
                }
            }
        }
        MobileDialog(
            colorType = DialogColorType.Success,
            message = dialogMessage,
            positiveButtonTitle = okBtnTitle,
            onPositiveButtonClick = remember(navigateToMainLogin) {
                {
                    // The flag is cleared before navigating so the dialog is not drawn again on
                    // the next recomposition.
                    showPasswordResetDialog.value = false
                    navigateToMainLogin()
                }
            }
        )
    }

    // Reruns each time viewState changes; it only ever raises the flag and never lowers it for
    // other states.
    LaunchedEffect(viewState) {
        if (viewState is QuateRiaSuccess) {
            showPasswordResetDialog.value = true
        }
    }

    QuateRiaScreen(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                vertical = DimenDp.dimen16, horizontal = DimenDp.dimen32
            )
            .fillMaxSize(),
        password = passwordField,
        confirmPassword = confirmField,
        isVisiblePassword = showPasswordFlow,
        isVisibleConfirmPassword = showConfirmFlow,
        isReadyToSendRequest = isReadyToSendRequest,
        onPasswordChanged = remember(model) { model::setNewPassword },
        onConfirmChanged = remember(model) { model::setConfirmPassword },
        onToggleVisibilityOnNewPassword = remember(model) { model::setNewPasswordCharsVisibility },
        onToggleVisibilityOnConfirmPassword = remember(model) { model::setConfirmPasswordCharsVisibility },
        onSubmitClicked = remember(model) { model::fireStateEvent },
    )

    // Only a non-null response in the queue state is handled; the branches differ in when the
    // event leaves the queue.
    uiState?.response?.let { event ->
        if (event.messageType == ErrorTypes.INSTANCE) {
            MessageDialog(
                uiComponentType = event.uiComponentType,
                message = event.message
            )
            // Removed from the queue during this same composition, unlike the branch below, which
            // waits for the dialog's callback.
            model.removeFirstEvent()
        } else if (event.messageType == DepositInquirySubmitAction.INSTANCE) {
            MessageDialog(uiState) {
                model.removeFirstEvent()
            }
        }
        // Runs after every composition in which a response is present, whichever branch, if any,
        // matched its message type.
        SideEffect { model.fireStateEventForEmitNewState() }
    }

}

/**
 * Stateless form: every value it shows and every change comes from its parameters, so the caller
 * owns all field and visibility state.
 */
@Composable
fun QuateRiaScreen(
    modifier: Modifier,
    password: TextFieldValue,
    confirmPassword: TextFieldValue,
    isVisiblePassword: Boolean,
    isVisibleConfirmPassword: Boolean,
    isReadyToSendRequest: Boolean,
    onPasswordChanged: (TextFieldValue) -> Unit,
    onConfirmChanged: (TextFieldValue) -> Unit,
    onToggleVisibilityOnNewPassword: () -> Unit,
    onToggleVisibilityOnConfirmPassword: () -> Unit,
    onSubmitClicked: () -> Unit,
) {
    val passwordInteractionSource = remember { MutableInteractionSource() }
    val confirmInteractionSource = remember { MutableInteractionSource() }
    AppTheme.MobileBankTheme {
        Column(modifier = modifier) {
            // Characters are masked unless isVisiblePassword is true; edits pass the whole
            // TextFieldValue, selection included, to onPasswordChanged.
            OutlinedTextField(
                value = password,
                onValueChange = onPasswordChanged,
                visualTransformation = if (isVisiblePassword) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = {
                    IconButton(onClick = onToggleVisibilityOnNewPassword) {
                        Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
                    }
                },
                interactionSource = passwordInteractionSource,
            )
            OutlinedTextField(
                value = confirmPassword,
                onValueChange = onConfirmChanged,
                visualTransformation = if (isVisibleConfirmPassword) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = {
                    IconButton(onClick = onToggleVisibilityOnConfirmPassword) {
                        Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
                    }
                },
                interactionSource = confirmInteractionSource,
            )
            // Clicks reach onSubmitClicked only while isReadyToSendRequest is true.
            Button(onClick = onSubmitClicked, enabled = isReadyToSendRequest) {
                Text(text = stringResource(R.string.cmd_Ok))
            }
        }
    }
}
