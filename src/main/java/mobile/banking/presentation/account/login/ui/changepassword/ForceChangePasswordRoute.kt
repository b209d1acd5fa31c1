/*
 * Drives a forced password change screen: the route reads three password inputs, three
 * show-characters flags, a loading flag, a view state and a message queue from a Hilt view model,
 * and hands them to a stateless screen with the view model's setters as callbacks. Typing and
 * visibility toggles go back to the view model, which pushes new values down through its flows.
 * The OK button calls fireStateEvent, and the resulting view state decides the navigation: back to
 * main login, to an authorization step, or on to deposit services. Queued response messages are
 * shown as an error or a toast, then removed from the queue.
 */
package mobile.banking.presentation.account.login.ui.changepassword

import mobile.banking.session.AppSession
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.compose.widgets.AppBackgroundWithTexture
import mobile.banking.compose.widgets.ShowErrorMessage
import mobile.banking.compose.widgets.ShowToast
import mobile.auth.otp.LoginState as ForceChangePasswordViewState
import mobile.auth.otp.ForceChangePasswordShahkarError
import forcechangepassword.ForceChangePasswordSuccess
import mobile.banking.presentation.account.login.navigation.DepositLoginNavigationModel
import mobile.banking.presentation.account.login.ui.composables.JCLoginTitleLogoImageView
import mobile.banking.presentation.account.login.ui.composables.LoginOkButton
import mobile.banking.presentation.account.login.ui.composables.LoginTextField
import mobile.banking.util.ToastUtil
import mobile.module.compose.theme.MobileBankPaddings

/**
 * Hosts the screen and owns every side effect: collecting the flows, navigating on view state, and
 * showing and clearing queued messages, while ForceChangePasswordScreen only draws what it is
 * given.
 */
@Composable
fun ForceChangePasswordRoute(
    viewModel: ForceChangePasswordViewModel = hiltViewModel(),
    navigateToAuthorizationWay: (DepositLoginNavigationModel) -> Unit,
    navigateToDepositServices: () -> Unit,
    navigateToMainLogin: () -> Unit,
) {
    // Each flow is collected with lifecycle awareness, so collection pauses while the screen is
    // below the started state, and each change recomposes the route.
    val currentPassword: TextFieldValue by viewModel.currentPasswordInput.collectAsStateWithLifecycle()
    val newPassword: TextFieldValue by viewModel.newPasswordInput.collectAsStateWithLifecycle()
    val confirmPassword: TextFieldValue by viewModel.confirmPasswordInput.collectAsStateWithLifecycle()
    val shouldDisplayProgressBar: Boolean by viewModel.eventFlow.collectAsStateWithLifecycle()
    val showCurrentPasswordChars: Boolean by viewModel.showCurrentPasswordChars.collectAsStateWithLifecycle()
    val showNewPasswordChars: Boolean by viewModel.showNewPasswordChars.collectAsStateWithLifecycle()
    val showConfirmPasswordChars: Boolean by viewModel.showConfirmPasswordChars.collectAsStateWithLifecycle()
    // The view state is nullable; a null value matches no branch of the navigation block below, so
    // nothing happens until the view model sets a state.
    val uiState: ForceChangePasswordViewState? by viewModel.viewStateFlow.collectAsStateWithLifecycle()
    val responseStateMessage by viewModel.queueFlow.collectAsStateWithLifecycle()

    // Keyed on uiState, so the navigation runs once per distinct state and does not fire again on
    // plain recompositions with the same state.
    LaunchedEffect(key1 = uiState) {
        when {
            // Compared by equality, not by type, so only a value equal to
            // ForceChangePasswordShahkarError sends the user back to the main login.
            uiState == ForceChangePasswordShahkarError -> {
                navigateToMainLogin.invoke()
            }
            uiState is ForceChangePasswordSuccess -> {
                // A local delegated property cannot be smart cast after the is check, so the value
                // is cast again with as?, and the null checks that follow keep this from throwing.
                val data = (uiState as? ForceChangePasswordSuccess)
                // Only an explicit true goes to authorization; false or a null response entity
                // falls through to deposit services.
                if (data?.forceChangePasswordResponseDomainEntity?.isAuthorizeNeeded == true)
                    // The shared AppSession instance is passed as the navigation model for the
                    // authorization step.
                    navigateToAuthorizationWay.invoke(AppSession.instance)
                else
                    navigateToDepositServices.invoke()
            }
        }
    }

    // Scrolling is applied before padding, so the padding sits inside the scrollable content, and
    // fillMaxSize makes the scroll area take the whole screen.
    val modifier = Modifier
        .verticalScroll(rememberScrollState())
        .padding(
            vertical = MobileBankPaddings.standardPadding,
            horizontal = MobileBankPaddings.superLargePadding
        )
        .fillMaxSize()

    // Values flow down and events flow up as method references, so the screen holds no password
    // state of its own.
    ForceChangePasswordScreen(
        modifier = modifier,
        currentPassword = currentPassword,
        newPassword = newPassword,
        confirmPassword = confirmPassword,
        showProgressbar = shouldDisplayProgressBar,
        showCurrentPasswordChars = showCurrentPasswordChars,
        showNewPasswordChars = showNewPasswordChars,
        showConfirmPasswordChars = showConfirmPasswordChars,
        onCurrentPasswordChanged = viewModel::setCurrentPassword,
        onNewPasswordChanged = viewModel::setNewPassword,
        onConfirmPasswordChanged = viewModel::setConfirmPassword,
        onCurrentPasswordVisibilityChanged = viewModel::setCurrentPasswordCharsVisibility,
        onNewPasswordVisibilityChanged = viewModel::setNewPasswordCharsVisibility,
        onConfirmPasswordVisibilityChanged = viewModel::setConfirmPasswordCharsVisibility,
        onOkButtonClicked = viewModel::fireStateEvent,
    )

    // A message is shown once and then cleared, so it doesn't show again on the next
    // recomposition. The SideEffect alone clears it after every successful composition, which
    // covers message types that fall through to the empty branch and would otherwise stay set.
    responseStateMessage?.response?.run {
        // Error messages go to ShowErrorMessage with the response's component type, and
        // DepositInquirySubmitAction messages appear as a success toast.
        when (messageType) {
            ErrorTypes.INSTANCE -> {
                ShowErrorMessage(uiComponentType, message)
            }
            DepositInquirySubmitAction.INSTANCE -> {
                // The message is turned into a string with toString, so a null message would show
                // as the text null.
                ShowToast(message = this.message.toString(), toastType = ToastUtil.ToastType.Success)
            }
            else -> {}
        }
        SideEffect {
            viewModel.removeFirstEvent()
        }
    }
}

/**
 * Stateless, so it can be previewed or tested with plain values; it keeps only focus requesters
 * and interaction sources, which are UI-only state.
 */
@Composable
fun ForceChangePasswordScreen(
    modifier: Modifier = Modifier,
    currentPassword: TextFieldValue,
    newPassword: TextFieldValue,
    confirmPassword: TextFieldValue,
    showCurrentPasswordChars: Boolean,
    showNewPasswordChars: Boolean,
    showConfirmPasswordChars: Boolean,
    showProgressbar: Boolean,
    onCurrentPasswordChanged: (TextFieldValue) -> Unit,
    onNewPasswordChanged: (TextFieldValue) -> Unit,
    onConfirmPasswordChanged: (TextFieldValue) -> Unit,
    onCurrentPasswordVisibilityChanged: () -> Unit,
    onNewPasswordVisibilityChanged: () -> Unit,
    onConfirmPasswordVisibilityChanged: () -> Unit,
    onOkButtonClicked: () -> Unit,
) {
    // Remembered so the same requester stays attached to the current password field across
    // recompositions.
    val currentPasswordFocusRequester = remember { FocusRequester() }

    // Put the cursor in the current password field when the screen opens
    LaunchedEffect(Unit) {
        // LaunchedEffect runs after the first composition, when the focusRequester modifier is
        // already attached, and with the Unit key it runs only once while the screen stays in
        // composition.
        currentPasswordFocusRequester.requestFocus()
    }

    // Each field has its own interaction source, shared with its leading icon so the icon can
    // follow that field's focus, and remembered so focus tracking survives recomposition.
    val currentPasswordInteractionSource = remember { MutableInteractionSource() }
    val newPasswordInteractionSource = remember { MutableInteractionSource() }
    val confirmPasswordInteractionSource = remember { MutableInteractionSource() }

    // The textured app background wraps the column, so the caller's scroll and padding modifier
    // applies to the content and not to the background.
    AppBackgroundWithTexture {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The title logo gets its own vertical padding, separate from the padding on the
            // column.
            JCLoginTitleLogoImageView(
                Modifier.padding(vertical = MobileBankPaddings.smallLoginLogoPadding)
            )

            // The test tag lets UI tests find this node, and focusRequester links it to the
            // requester that gets initial focus.
            LoginTextField(
                modifier = Modifier
                    .testTag("current_password_text_field")
                    .focusRequester(currentPasswordFocusRequester),
                interactionSource = currentPasswordInteractionSource,
                value = currentPassword,
                placeholder = stringResource(R.string.pass_CurrentPasswordTitle),
                imeAction = ImeAction.Next,
                visualTransformation = if (showCurrentPasswordChars) VisualTransformation.None
                else PasswordVisualTransformation('*'),
                trailingIcon = {
                    if (currentPassword.text.isNotEmpty()) {
                        // The eye icon appears only once the field has text; it shows
                        // visibility_off while the characters are shown, and clicking it calls a
                        // callback with no value, leaving the view model to flip the flag.
                        Image(
                            painter = painterResource(
                                if (showCurrentPasswordChars) R.drawable.ic_visibility_off else R.drawable.ic_visibility
                            ),
                            contentDescription = null,
                            modifier = Modifier.clickable { onCurrentPasswordVisibilityChanged() }
                        )
                    }
                },
                leadingIcon = {
                    val isFocused by currentPasswordInteractionSource.collectIsFocusedAsState()
                    Image(
                        painter = painterResource(R.drawable.ic_lock),
                        contentDescription = null,
                        modifier = Modifier.alpha(if (isFocused) 1f else 0.5f)
                    )
                },
                onValueChange = { onCurrentPasswordChanged(it) }
            )

            // The same standard spacing separates each field from the next and the last field from
            // the button.
            Spacer(modifier = Modifier.height(MobileBankPaddings.standardPadding))

            // Set up like the current password field but with no focus requester, so it gets focus
            // only from the user or from the Next action of the field above.
            LoginTextField(
                modifier = Modifier.testTag("new_password_text_field"),
                interactionSource = newPasswordInteractionSource,
                value = newPassword,
                placeholder = stringResource(R.string.pass_NewPassword),
                imeAction = ImeAction.Next,
                visualTransformation = if (showNewPasswordChars) VisualTransformation.None
                else PasswordVisualTransformation('*'),
                trailingIcon = {
                    if (newPassword.text.isNotEmpty()) {
                        // Same visibility toggle as the first field, driven by
                        // showNewPasswordChars.
                        Image(
                            painter = painterResource(
                                if (showNewPasswordChars) R.drawable.ic_visibility_off else R.drawable.ic_visibility
                            ),
                            contentDescription = null,
                            modifier = Modifier.clickable { onNewPasswordVisibilityChanged() }
                        )
                    }
                },
                leadingIcon = {
                    val isFocused by newPasswordInteractionSource.collectIsFocusedAsState()
                    Image(
                        painter = painterResource(R.drawable.ic_lock),
                        contentDescription = null,
                        modifier = Modifier.alpha(if (isFocused) 1f else 0.5f)
                    )
                },
                onValueChange = { onNewPasswordChanged(it) }
            )

            // Keeps the gap between the new password and confirm fields.
            Spacer(modifier = Modifier.height(MobileBankPaddings.standardPadding))

            // The last field uses ImeAction.Done instead of Next, since no input follows it.
            LoginTextField(
                modifier = Modifier.testTag("confirm_new_password_text_field"),
                interactionSource = confirmPasswordInteractionSource,
                value = confirmPassword,
                placeholder = stringResource(R.string.confirm_new_pass),
                imeAction = ImeAction.Done,
                visualTransformation = if (showConfirmPasswordChars) VisualTransformation.None
                else PasswordVisualTransformation('*'),
                trailingIcon = {
                    if (confirmPassword.text.isNotEmpty()) {
                        // Same visibility toggle, driven by showConfirmPasswordChars.
                        Image(
                            painter = painterResource(
                                if (showConfirmPasswordChars) R.drawable.ic_visibility_off else R.drawable.ic_visibility
                            ),
                            contentDescription = null,
                            modifier = Modifier.clickable { onConfirmPasswordVisibilityChanged() }
                        )
                    }
                },
                leadingIcon = {
                    val isFocused by confirmPasswordInteractionSource.collectIsFocusedAsState()
                    Image(
                        painter = painterResource(R.drawable.ic_lock),
                        contentDescription = null,
                        modifier = Modifier.alpha(if (isFocused) 1f else 0.5f)
                    )
                },
                onValueChange = { onConfirmPasswordChanged(it) }
            )

            // Keeps the gap between the confirm field and the button.
            Spacer(modifier = Modifier.height(MobileBankPaddings.standardPadding))

            // Spans the full width and shows the loading state from showProgressbar, which the
            // route reads from the view model's eventFlow.
            LoginOkButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("force_change_password_button"),
                buttonText = stringResource(R.string.setting_ChangePass),
                isLoading = showProgressbar,
                onClick = { onOkButtonClicked() }
            )
        }
    }
}

/**
 * Renders the screen with no view model, using empty inputs and no-op callbacks.
 */
@Preview
@Composable
private fun ForceChangePasswordPreview() {
    // The inputs are empty, so no eye icons appear even though all three show-characters flags are
    // true, and there is no vertical padding, unlike in the route's modifier.
    ForceChangePasswordScreen(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = MobileBankPaddings.superLargePadding)
            .fillMaxSize(),
        currentPassword = TextFieldValue(),
        newPassword = TextFieldValue(),
        confirmPassword = TextFieldValue(),
        showCurrentPasswordChars = true,
        showNewPasswordChars = true,
        showConfirmPasswordChars = true,
        showProgressbar = false,
        onCurrentPasswordChanged = {},
        onNewPasswordChanged = {},
        onConfirmPasswordChanged = {},
        onCurrentPasswordVisibilityChanged = {},
        onNewPasswordVisibilityChanged = {},
        onConfirmPasswordVisibilityChanged = {},
        onOkButtonClicked = {},
    )
}
