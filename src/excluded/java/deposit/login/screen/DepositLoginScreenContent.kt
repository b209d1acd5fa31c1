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
import app.ui.components.RadioCheckedListener
import kotlinx.coroutines.CoroutineScope
import login.model2.VisibilityState

/**
 * Every field value, focus handle, interaction source and callback comes from the caller, so this
 * composable holds no state of its own and recomposes only from these inputs.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun DepositLoginScreenContent(
    modifier: Modifier,
    onUserNameChanged: (TextFieldValue) -> Unit,
    onPasswordChanged: (TextFieldValue) -> Unit,
    isError: Boolean,
    focusManager: FocusManager,
    onLoginClicked: (Boolean) -> Unit,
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
    loginState: State<LoginEvent>,
    onPasswordFocus: () -> Unit,
    radioCheckedListener: RadioCheckedListener,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onCloseCommand: () -> Unit,
    onRememberMeChanged: (Boolean) -> Unit,
    onMobileBankingRegisterClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onShowPassword: () -> Unit,
    onCancelCommand: () -> Unit,
) {
    // The ConstraintLayout gives LoginScreenContent a constraint scope, so its children can place
    // themselves with references such as TopAnchorConstraint; the caller's modifier sizes the
    // whole screen.
    ConstraintLayout(modifier = modifier) {
        // Each parameter is passed through under the same name. A parameter added here must also
        // be forwarded, or the inner content keeps its own default or fails to compile.
        LoginScreenContent(
            onUserNameChanged = onUserNameChanged,
            onPasswordChanged = onPasswordChanged,
            isError = isError,
            focusManager = focusManager,
            onLoginClicked = onLoginClicked,
            visibilityState = visibilityState,
            hintVisible = hintVisible,
            errorMessage = errorMessage,
            showFingerprint = showFingerprint,
            onFingerprintClick = onFingerprintClick,
            focusRequester = focusRequester,
            keyboardController = keyboardController,
            passwordVisible = passwordVisible,
            passwordInteractionSource = passwordInteractionSource,
            usernameValue = usernameValue,
            showClearIcon = showClearIcon,
            usernameInteractionSource = usernameInteractionSource,
            passwordValue = passwordValue,
            loginState = loginState,
            onPasswordFocus = onPasswordFocus,
            radioCheckedListener = radioCheckedListener,
            coroutineScope = coroutineScope,
            sheetState = sheetState,
            onCloseCommand = onCloseCommand,
            onRememberMeChanged = onRememberMeChanged,
            onMobileBankingRegisterClick = onMobileBankingRegisterClick,
            onForgotPasswordClick = onForgotPasswordClick,
            onShowPassword = onShowPassword,
            onCancelCommand = onCancelCommand,
        )
    }
}
