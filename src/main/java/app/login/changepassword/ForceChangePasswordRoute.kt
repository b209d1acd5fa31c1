/*
 * Hosts the forced password change screen. The route collects the view model's field values,
 * show-characters flags, submit-blocking flag, login state and message queue as lifecycle-aware
 * state. It hands them to a stateless screen and wires each callback back to a view model method.
 * Each change of login state relaunches LoginStateEffect with the three navigation lambdas. When
 * the queue has a response, it is shown as a dialog or toast according to its type, and
 * removeFirstEvent is called once the composition is applied.
 */
package app.login.changepassword

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.DimenDp
import mobile.banking.compose.widgets.AppBackgroundWithTexture
import mobile.auth.otp.LoginState
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.ResponseStateMessage
import mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordViewModel
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.MessageToast
import mobile.banking.viewmodel.MessageDialog

/**
 * The view model defaults to the hiltViewModel() instance unless a caller passes one. The three
 * navigation lambdas are used only by passing them to LoginStateEffect.
 */
@Composable
fun ForceChangePasswordRoute(
    model: ForceChangePasswordViewModel = hiltViewModel(),
    navigateToAuthorizationWay: () -> Unit,
    navigateToDepositServices: () -> Unit,
    navigateToMainLogin: () -> Unit
) {

    // Field values map as follows: currentPasswordAlias to current, newPasswordAlias to new and
    // passwordInputAlias to confirm. Edits return through the matching set*Password callback
    // passed below.
    val currentPasswordInput by model.currentPasswordAlias.collectAsStateWithLifecycle()
    val newPasswordInput by model.newPasswordAlias.collectAsStateWithLifecycle()
    val confirmPasswordInput by model.passwordInputAlias.collectAsStateWithLifecycle()
    // Read as a Boolean; while it is true the submit button is disabled, because the inner screen
    // passes !eventFlow as isSubmitEnabled.
    val eventFlow by model.eventFlow.collectAsStateWithLifecycle()
    // The three show-characters flags, in field order (current, new, confirm), toggled by the
    // fields' eye icons through the set*CharsVisibility callbacks below.
    val isSubmitEnabled by model.showCurrentPasswordChars.collectAsStateWithLifecycle()
    val isLoading by model.showNewPasswordChars.collectAsStateWithLifecycle()
    val isPasswordValid by model.showConfirmPasswordChars.collectAsStateWithLifecycle()

    // Kept as State holders rather than delegated values, because the State itself is handed to
    // LoginStateEffect and queueState is read once per composition below.
    val state = model.viewStateFlow.collectAsStateWithLifecycle()
    val queueState = model.queueFlow.collectAsStateWithLifecycle()
    // The cast assumes viewStateFlow always holds a LoginState; any other value throws a
    // ClassCastException during composition.
    val loginState =  (state.value as LoginState)
    // Keyed on the login state value, so the effect is cancelled and relaunched only when that
    // value changes by equality, not on every recomposition.
    LaunchedEffect(loginState) {
        // A refused change goes back to the main login; a change that still needs authorization
        // goes to the authorization way, any other to the deposit services.
        LoginStateEffect(
            onIdle = navigateToMainLogin,
            onSuccess = navigateToAuthorizationWay,
            onFailure = navigateToDepositServices,
            loginState = state,
        )
    }

    // The modifier is built here and passed down unchanged; verticalScroll comes first so the
    // padding lies inside the scrolled area. fireStateEvent takes no arguments, so submission
    // relies on the values the set* callbacks have already pushed into the view model.
    ForceChangePasswordScreen(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(horizontal = DimenDp.dimen32, vertical = DimenDp.dimen16).fillMaxSize(),
        currentPassword = currentPasswordInput ,
        newPassword = newPasswordInput,
        confirmPassword = confirmPasswordInput,
        isSubmitEnabled = isSubmitEnabled,
        isLoading = isLoading,
        isPasswordValid = isPasswordValid,
        eventFlow = eventFlow,
        onCurrentPasswordChanged = model::setCurrentPassword,
        onNewPasswordChanged = model::setNewPassword,
        onConfirmPasswordChanged = model::setConfirmPassword,
        onCurrentPasswordVisibilityChanged = model::setCurrentPasswordCharsVisibility,
        onNewPasswordVisibilityChanged = model::setNewPasswordCharsVisibility,
        onConfirmPasswordVisibilityChanged = model::setConfirmPasswordCharsVisibility,
        onOkButtonClicked = model::fireStateEvent
    )


    // When the queue value or its response is null, nothing is shown and removeFirstEvent is not
    // called; a non-null value of another type makes the cast throw.
    val responseState = (queueState.value  as ResponseStateMessage?)?.response
    responseState?.let { response ->
        responseState.messageType.let {
            // ErrorTypes.INSTANCE shows a dialog built from the response's UI component type and
            // message, and DepositInquirySubmitAction.INSTANCE shows a success toast. Any other
            // type shows nothing but still reaches the removal below.
            when (it) {
                ErrorTypes.INSTANCE -> {
                    MessageDialog(response.uiComponentType , response.message )
                }

                DepositInquirySubmitAction.INSTANCE -> {
                    MessageToast(message = response.message.toString() , type = MessageType.Success)
                }

                else -> {}
            }
        }
        // SideEffect runs after this composition is applied rather than during it, so the message
        // is composed before removal. It calls removeFirstEvent once per applied composition that
        // reaches this branch.
        SideEffect {
            model.removeFirstEvent()
        }
    }
}

/**
 * Holds no state besides remembered focus and interaction objects. The three Boolean flags are
 * forwarded to the content as the fields' Hidden parameters.
 */
@Composable
internal fun ForceChangePasswordScreen(
    modifier: Modifier,
    currentPassword: TextFieldValue,
    newPassword: TextFieldValue,
    confirmPassword: TextFieldValue,
    isSubmitEnabled: Boolean,
    isLoading: Boolean,
    isPasswordValid: Boolean,
    eventFlow: Boolean,
    onCurrentPasswordChanged: (TextFieldValue) -> Unit,
    onNewPasswordChanged: (TextFieldValue) -> Unit,
    onConfirmPasswordChanged: (TextFieldValue) -> Unit,
    onCurrentPasswordVisibilityChanged: () -> Unit,
    onNewPasswordVisibilityChanged: () -> Unit,
    onConfirmPasswordVisibilityChanged: () -> Unit,
    onOkButtonClicked: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    // LaunchedEffect(Unit) runs once, when the screen enters composition and after the first
    // composition is applied, so the content must have attached focusRequester to a field by then.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    // One remembered source per field, in the order current, new, confirm, so each field keeps its
    // own interactions across recompositions.
    val firstInteractionSource = remember { MutableInteractionSource() }
    val secondInteractionSource = remember { MutableInteractionSource() }
    val thirdInteractionSource = remember { MutableInteractionSource() }

    // Inside the background, eventFlow is inverted to enable submit, and the three visibility
    // callbacks are handed to the content as the fields' IME action handlers.
    AppBackgroundWithTexture {
        // The content class takes, per field, its show-characters flag, interaction source, value
        // and change callback; the eye icon of each field toggles that field's flag.
        ForceChangePasswordScreen(
            modifier = modifier,
            focusRequester = focusRequester,
            currentPasswordHidden = isSubmitEnabled,
            currentPasswordSource = firstInteractionSource,
            currentPasswordValue = currentPassword,
            currentPasswordOnChange = onCurrentPasswordChanged,
            newPasswordHidden = isLoading,
            newPasswordSource = secondInteractionSource,
            newPasswordValue = newPassword,
            newPasswordOnChange = onNewPasswordChanged,
            confirmPasswordHidden = isPasswordValid,
            confirmPasswordSource = thirdInteractionSource,
            confirmPasswordValue = confirmPassword,
            confirmPasswordOnChange = onConfirmPasswordChanged,
            isSubmitEnabled = !eventFlow,
            onSubmit = onOkButtonClicked,
            onCurrentPasswordImeAction = onCurrentPasswordVisibilityChanged,
            onNewPasswordImeAction = onNewPasswordVisibilityChanged,
            onConfirmPasswordImeAction = onConfirmPasswordVisibilityChanged
        ).content()
    }
}
