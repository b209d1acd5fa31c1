/*
 * Adapts the deposit login screen's values and callbacks to LoginScreenContent, placed inside a
 * ConstraintLayout that takes the caller's modifier. Every value and callback comes from the
 * caller, and this function holds no state of its own. Its only added behaviour is wrapping the
 * bottom sheet's suspend show and hide calls in coroutines started on the given scope. The sheet's
 * confirm and cancel actions map to onCloseCommand and onCancelCommand.
 */
package deposit.login.screen

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.ConstraintLayout
import app.login.event.LoginEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.model2.VisibilityState

/**
 * Must be called from a composition, and every argument is required; keyboardController is the
 * only nullable one and is passed through as is.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun DepositLoginScreenContent(
    modifier: Modifier,
    onUserNameChanged: (TextFieldValue) -> Unit,
    onPasswordChanged: (TextFieldValue) -> Unit,
    isError: Boolean,
    focusManager: FocusManager,
    onLoginClicked: (FocusManager) -> Unit,
    visibilityState: VisibilityState,
    hintVisible: Boolean,
    errorMessage: AnnotatedString,
    showFingerprint: Boolean,
    onFingerprintClick: () -> Unit,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    passwordVisible: Boolean,
    passwordInteractionSource: MutableInteractionSource,
    usernameValue: TextFieldValue,
    showClearIcon: Boolean,
    usernameInteractionSource: MutableInteractionSource,
    passwordValue: TextFieldValue,
    loginState: State<Boolean>,
    onPasswordFocus: () -> Unit,
    radioCheckedListener: (Boolean) -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onCloseCommand: () -> Unit,
    onRememberMeChanged: (Boolean) -> Unit,
    onMobileBankingRegisterClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onShowPassword: () -> Unit,
    onCancelCommand: () -> Unit,
) {
    // ModalBottomSheetState.show and hide are suspend functions, so each sheet callback launches a
    // new coroutine in coroutineScope rather than calling them directly from the click. Each call
    // starts its own coroutine, and cancelling that scope cancels any show or hide still running.
    // A sheet that is never shown is never hidden here, because both depend on LoginScreenContent
    // invoking these lambdas.
    ConstraintLayout(modifier = modifier) {
        // Each parameter goes to LoginScreenContent's name for it in the same order; the sheet is shown
        // and hidden here, and the register, forgot-password, show-password and radio callbacks have no place there.
        LoginScreenContent(
            onUsernameChanged = onUserNameChanged,
            onPasswordChanged = onPasswordChanged,
            showSaveUsernameOption = isError,
            focusManager = focusManager,
            onLoginClick = onLoginClicked,
            hintVisibility = visibilityState,
            showHintText = hintVisible,
            hintText = errorMessage,
            showFingerprint = showFingerprint,
            onFingerprintClick = onFingerprintClick,
            focusRequester = focusRequester,
            keyboardController = keyboardController,
            passwordVisible = passwordVisible,
            passwordInteractionSource = passwordInteractionSource,
            usernameValue = usernameValue,
            rememberLogin = showClearIcon,
            rememberInteractionSource = usernameInteractionSource,
            passwordValue = passwordValue,
            toolbarState = loginState,
            onPasswordFocus = onPasswordFocus,
            onSaveUsernameChanged = onRememberMeChanged,
            onSheetShow = { coroutineScope.launch { sheetState.show() } },
            onSheetHide = { coroutineScope.launch { sheetState.hide() } },
            onSheetConfirm = onCloseCommand,
            onSheetCancel = onCancelCommand,
        )
    }
}
