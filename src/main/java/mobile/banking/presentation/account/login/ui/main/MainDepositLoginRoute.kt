/*
 * Builds the deposit login screen in Jetpack Compose and connects it to DepositLoginMainViewModel.
 * MainDepositLoginRoute collects the view model's flows into state and passes them, with
 * callbacks, into the stateless MainDepositLoginScreen. It also registers the view model as a
 * lifecycle observer for as long as the route is composed. User input goes up through the
 * callbacks into view model methods, and results come back down in two ways: a message, shown as a
 * toast or dialog, and a view state that triggers one navigation. After each navigation the route
 * sets the view state back to None, and after each handled message it calls removeFirstEvent.
 */
package mobile.banking.presentation.account.login.ui.main

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.json.codec.ActionCallbackWrapper
import loan.event.DefaultMessage
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.compose.widgets.AppBackgroundWithTexture
import mobile.banking.compose.widgets.ShowToast
import app.customer2.LoginMethod as LoginType
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState
import login.model2.VisibilityState as SaveUserNameState
import mobile.banking.presentation.account.login.navigation.DepositLoginNavigationModel
import mobile.banking.presentation.account.login.navigation.DepositLoginScreens
import mobile.banking.session.AppSession
import mobile.banking.util.DialogUtils
import mobile.banking.util.ToastUtil
import app.ui.components.LoadState2 as TextContentState
import mobile.module.compose.theme.MobileBankPaddings

/**
 * Stateful entry point. It reads everything from the injected view model, turns messages into
 * toasts or dialogs, and turns view states into calls to the navigation lambdas it receives. The
 * lambdas are the only way it leaves the screen.
 */
@Composable
fun MainDepositLoginRoute(
    viewModel: DepositLoginMainViewModel = hiltViewModel(),
    onCardServicesClicked: (DepositLoginScreens, String?) -> Unit,
    onBranchServiceClicked: () -> Unit,
    onInternetBankClicked: () -> Unit,
    navigateToForceUpdate: () -> Unit,
    navigateToChangeLog: () -> Unit,
    navigateToAuthorization: (model: DepositLoginNavigationModel) -> Unit,
    navigateToForceChangePassword: (model: DepositLoginNavigationModel) -> Unit,
    navigateToEvraBex: () -> Unit,
    openChangePasswordLink: (url: String) -> Unit,
    navigateToDepositServices: () -> Unit,
) {
    // Only viewStateFlow, hasEvraBex and hasPassedNeoBirthDayConfirmed are given an initial value,
    // because the no-argument collectAsStateWithLifecycle overload exists only for StateFlow.
    // Every collection here pauses while the lifecycle is below STARTED.
    val viewState by viewModel.viewStateFlow.collectAsStateWithLifecycle(DepositLoginMainViewState.None)
    val username by viewModel.usernameInput.collectAsStateWithLifecycle()
    val password by viewModel.passwordInput.collectAsStateWithLifecycle()
    // The value of eventFlow decides whether the progress indicator is drawn; true shows it over
    // the form.
    val shouldDisplayProgressBar by viewModel.eventFlow.collectAsStateWithLifecycle()
    val showPasswordChars by viewModel.showPasswordChars.collectAsStateWithLifecycle()
    // The value of passwordVisibility is what the save-username checkbox shows; only
    // SaveUserNameState.Enabled appears checked.
    val saveUsernameState by viewModel.passwordVisibility.collectAsStateWithLifecycle()
    val responseStateMessage by viewModel.queueFlow.collectAsStateWithLifecycle()
    val isFirstLogin by viewModel.isFirstLoginAlias.collectAsStateWithLifecycle()
    val hasFingerprintLogin by viewModel.rememberMe.collectAsStateWithLifecycle()
    // The value of isUsernameNotEmpty decides whether the username text is drawn as dots while the
    // field is unfocused.
    val maskUsername by viewModel.isUsernameNotEmpty.collectAsStateWithLifecycle()
    val hasEvraBex by viewModel.hasEvraBex.collectAsStateWithLifecycle(false)
    val hasPassedNeoBirthDayConfirmed by viewModel.hasPassedNeoBirthDayConfirmed.collectAsStateWithLifecycle(
        false
    )
    val forgottenPasswordTextState by viewModel.loginStateReadOnly.collectAsStateWithLifecycle()

    val lifecycleOwner = LocalLifecycleOwner.current

    //set view model as life cycle observer while this route is in composition
    DisposableEffect(lifecycleOwner) {
        // addObserver accepts only a LifecycleObserver, so the view model must implement it.
        // Because the effect is keyed on lifecycleOwner, a new owner first runs onDispose on the
        // old one, so the view model is never registered twice.
        lifecycleOwner.lifecycle.addObserver(viewModel)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(viewModel)
        }
    }


    // Modifier order matters here: verticalScroll comes first so the whole form scrolls, and the
    // padding is applied inside the scrolling area, which insets the content rather than the
    // scroll container.
    MainDepositLoginScreen(
        modifier = Modifier
            .verticalScroll(state = rememberScrollState())
            .fillMaxSize()
            .padding(horizontal = MobileBankPaddings.superLargePadding),
        username = username,
        password = password,
        showProgressbar = shouldDisplayProgressBar,
        showPasswordChars = showPasswordChars,
        maskUsername = maskUsername,
        saveUsernameState = saveUsernameState,
        isFirstLogin = isFirstLogin,
        loginHintText = viewModel.hintText,
        hasFingerprint = hasFingerprintLogin,
        hasEvraBex = hasEvraBex,
        isFromEvrabex = viewModel.isFromEvrabex,
        hasPassedNeoBirthDayConfirmed = hasPassedNeoBirthDayConfirmed,
        hasForgottenPassword = viewModel.hasForgottenPassword,
        forgottenPasswordState = forgottenPasswordTextState,

        onUserNameChanged = { viewModel.validateUsername(it) },
        onPasswordChanged = { viewModel.validatePassword(it) },
        onPasswordCharsVisibilityChanged = { viewModel.setPasswordCharsVisibility() },
        onSaveUsernameStateChanged = { viewModel.setSaveUsernameState(it) },
        onCardServicesClicked = {
            // The card-services click (ActionCallbackWrapper index 27) picks the destination, as
            // CardActivationNavigationResult Direct or AlternativeWithInfo, and hands it on with
            // its message; nothing happens while a login runs.
            ActionCallbackWrapper(27, viewModel, onCardServicesClicked).invoke()
        },
        onBranchServiceClicked = onBranchServiceClicked,
        onInternetBankClicked = onInternetBankClicked,
        onFingerPrintClicked = { viewModel.showBiometricPromptIfNeeded() },
        onEvraBexButtonClicked = navigateToEvraBex,
        onForgottenPasswordClicked = {
            viewModel.onForgottenPasswordClicked()
        },
        onEventSent = {
            viewModel.fireStateEvent(it)
        },
    )

    //error handling
    responseStateMessage?.response?.let { response ->
        if (responseStateMessage?.response?.messageType == ErrorTypes.INSTANCE) {
            // This block is reached only when the response's messageType is ErrorTypes.INSTANCE.
            // EmptyMessage shows a failure toast, DefaultMessage opens an error dialog, and any
            // other uiComponentType shows nothing.
            when (response.uiComponentType) {
                is EmptyMessage -> ShowToast(
                    message = response.message,
                    toastType = ToastUtil.ToastType.Fail
                )

                is DefaultMessage -> {
                    // The dialog is opened directly while composing, with the Activity context
                    // taken from LocalContext; it is the SideEffect below that keeps the same
                    // message from reaching this branch again.
                    DialogUtils.showErrorDialog(
                        context = LocalContext.current,
                        message = response.message.toString()
                    )
                }

                else -> {

                }
            }
        }

        // SideEffect runs only after this composition has been applied, so removeFirstEvent is
        // called after the message was read. It runs for every non-null response, including those
        // whose type is not ErrorTypes.INSTANCE and were therefore never shown.
        SideEffect {
            viewModel.removeFirstEvent()
        }
    }

    //navigation
    LaunchedEffect(viewState) {
        // The effect restarts each time viewState changes. Each navigating branch calls its lambda
        // once and then sets the state to None; that change restarts the effect, which lands in
        // else and does nothing. This keeps a recomposition or a return to the screen from
        // navigating a second time.
        when (viewState) {
            is DepositLoginMainViewState.ForceUpdate -> {
                navigateToForceUpdate()
                viewModel.setViewState(DepositLoginMainViewState.None)
            }

            is DepositLoginMainViewState.ForceChangedPassword -> {
                // The force-change-password and authorization screens both receive
                // AppSession.instance as their DepositLoginNavigationModel, not data taken from
                // the view state.
                navigateToForceChangePassword(AppSession.instance)
                viewModel.setViewState(DepositLoginMainViewState.None)
            }

            is DepositLoginMainViewState.ChangeLog -> {
                navigateToChangeLog()
                viewModel.setViewState(DepositLoginMainViewState.None)
            }

            is DepositLoginMainViewState.Authorization -> {
                navigateToAuthorization(AppSession.instance)
                viewModel.setViewState(DepositLoginMainViewState.None)
            }

            is DepositLoginMainViewState.LoginSuccess -> {
                navigateToDepositServices()
                viewModel.setViewState(DepositLoginMainViewState.None)
            }

            is DepositLoginMainViewState.ForgetPasswordSuccess -> {
                // viewState is a delegated property, so Kotlin cannot smart-cast it; the explicit
                // cast on the next line is what gives access to the link.
                if (viewState is DepositLoginMainViewState.ForgetPasswordSuccess) {
                    openChangePasswordLink((viewState as DepositLoginMainViewState.ForgetPasswordSuccess).link)
                    viewModel.setViewState(DepositLoginMainViewState.None)
                }
            }

            else -> {}
        }
    }
}

/**
 * Stateless form. Everything it shows comes from parameters, and every user action is reported
 * through a callback, so it can be driven by the route or by fixed sample values.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MainDepositLoginScreen(
    modifier: Modifier = Modifier,
    username: TextFieldValue,
    password: TextFieldValue,
    showProgressbar: Boolean,
    showPasswordChars: Boolean,
    maskUsername: Boolean = false,
    saveUsernameState: SaveUserNameState,
    isFirstLogin: Boolean,
    loginHintText: AnnotatedString,
    hasFingerprint: Boolean,
    hasEvraBex: Boolean,
    isFromEvrabex: Boolean,
    hasPassedNeoBirthDayConfirmed: Boolean,
    hasForgottenPassword: Boolean,
    forgottenPasswordState: TextContentState,
    onUserNameChanged: (TextFieldValue) -> Unit,
    onPasswordChanged: (TextFieldValue) -> Unit,
    onPasswordCharsVisibilityChanged: () -> Unit,
    onSaveUsernameStateChanged: (Boolean) -> Unit,
    onCardServicesClicked: () -> Unit,
    onBranchServiceClicked: () -> Unit,
    onInternetBankClicked: () -> Unit,
    onFingerPrintClicked: () -> Unit,
    onEvraBexButtonClicked: () -> Unit,
    onForgottenPasswordClicked: () -> Unit,
    onEventSent: (LoginType) -> Unit,
) {
    // The focus manager moves focus from username to password on Next and clears it on Done or on
    // login. The interaction sources let the username field's focus state decide whether it is
    // masked.
    val focusManager = LocalFocusManager.current
    val usernameInteractionSource = remember { MutableInteractionSource() }
    val passwordInteractionSource = remember { MutableInteractionSource() }
    val usernameFocusRequester = remember { FocusRequester() }
    // This becomes true while the username field has focus. Together with maskUsername it picks
    // the visual transformation: for example, maskUsername true and the field unfocused shows
    // dots, and tapping the field shows the plain text.
    val isUsernameFocused by usernameInteractionSource.collectIsFocusedAsState()
    // This can be null when no software keyboard controller is available, so hiding the keyboard
    // is done with a safe call.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    //coming from evrabex, put the focus on the username field
    LaunchedEffect(isFromEvrabex) {
        // Keyed on isFromEvrabex, so focus is requested once when the flag is true, or when it
        // later becomes true, and not on every recomposition.
        if (isFromEvrabex) {
            usernameFocusRequester.requestFocus()
        }
    }

    AppBackgroundWithTexture {
        ConstraintLayout(modifier = modifier) {
            // Four references lay the form out in a column: username at the top, password below
            // it, the action column below that, and the progress indicator centred over the whole
            // layout.
            val (usernameRef, passwordRef, actionsRef, progressRef) = createRefs()

            // The username field shows the TextFieldValue held by the view model. Each keystroke
            // is sent to onUserNameChanged, and the field changes only when the view model
            // publishes a new value.
            OutlinedTextField(
                value = username,
                onValueChange = onUserNameChanged,
                singleLine = true,
                placeholder = { Text(text = stringResource(R.string.login_UserId)) },
                // the username is masked only while the field is not being edited
                visualTransformation = if (maskUsername && !isUsernameFocused) {
                    PasswordVisualTransformation()
                } else {
                    VisualTransformation.None
                },
                interactionSource = usernameInteractionSource,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(usernameFocusRequester)
                    .constrainAs(usernameRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )

            // The password field is masked unless showPasswordChars is true. The trailing button
            // only reports the tap, and the view model flips the flag.
            OutlinedTextField(
                value = password,
                onValueChange = onPasswordChanged,
                singleLine = true,
                placeholder = { Text(text = stringResource(R.string.pass_Password)) },
                visualTransformation = if (showPasswordChars) {
                    VisualTransformation.None
                } else {
                    PasswordVisualTransformation()
                },
                interactionSource = passwordInteractionSource,
                trailingIcon = {
                    TextButton(onClick = onPasswordCharsVisibilityChanged) {
                        // The label shows the action the tap will take, so "Hide" appears while
                        // the characters are visible.
                        Text(text = if (showPasswordChars) "Hide" else "Show")
                    }
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    softwareKeyboardController?.hide()
                }),
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(passwordRef) {
                        // Linking the top to usernameRef.bottom keeps the password field directly
                        // below the username field whatever height the username field has.
                        top.linkTo(usernameRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )

            // The login button, the optional hint, the checkbox row and the service links are
            // stacked in this column, which is constrained below the password field.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(actionsRef) {
                        top.linkTo(passwordRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            ) {
                // The login button sends the entered username and password (onEventSent, the view model's fireStateEvent).
                Button(
                    onClick = {
                        focusManager.clearFocus()
                        onEventSent(LoginType.USERNAME_AND_PASSWORD)
                    },
                    modifier = Modifier.fillMaxWidth().testTag("login_button")
                ) {
                    Text(text = stringResource(R.string.cmd_enter))
                }

                // The hint text is shown only on a first login; its content comes from the view
                // model's hintText.
                if (isFirstLogin) {
                    Text(text = loginHintText)
                }

                Row {
                    // The checkbox sends its new checked value straight to
                    // onSaveUsernameStateChanged; it does not change by itself.
                    Checkbox(
                        checked = saveUsernameState == SaveUserNameState.Enabled,
                        onCheckedChange = onSaveUsernameStateChanged
                    )
                    // The fingerprint button appears only when the value collected from rememberMe
                    // is true, and a tap calls showBiometricPromptIfNeeded on the view model.
                    if (hasFingerprint) {
                        TextButton(onClick = onFingerPrintClicked) {
                            Text(text = "Fingerprint")
                        }
                    }
                }

                if (hasForgottenPassword) {
                    TextButton(onClick = onForgottenPasswordClicked) {
                        Text(text = "Forgotten password")
                    }
                }

                if (hasEvraBex) {
                    TextButton(onClick = onEvraBexButtonClicked) {
                        Text(text = "Neo bank")
                    }
                }

                TextButton(onClick = onCardServicesClicked) {
                    Text(text = "Card services")
                }
                TextButton(onClick = onBranchServiceClicked) {
                    Text(text = "Branch services")
                }
                TextButton(onClick = onInternetBankClicked) {
                    Text(text = "Internet bank")
                }
            }

            // The indicator is declared last, so it is drawn on top of the fields and buttons
            // while it is shown.
            if (showProgressbar) {
                CircularProgressIndicator(
                    modifier = Modifier.constrainAs(progressRef) {
                        centerTo(parent)
                    }
                )
            }
        }
    }
}

/**
 * Renders MainDepositLoginScreen with fixed sample values: the progress indicator, the
 * fingerprint, Neo bank and forgotten-password buttons are shown, and every callback does nothing.
 */
@Composable
private fun MainDepositLoginRoutePreview() {
    val modifier = Modifier
        .verticalScroll(state = rememberScrollState())
        .fillMaxSize()
        .padding(horizontal = MobileBankPaddings.superLargePadding)
    val username = TextFieldValue("sample_user")
    val password = TextFieldValue()
    val saveUsernameState = SaveUserNameState.Enabled
    // buildAnnotatedString is an inline function, so the composable call to stringResource inside
    // its lambda runs in this composable's scope.
    val loginHintText =
        buildAnnotatedString { append(stringResource(R.string.login_Hint)) }

    MainDepositLoginScreen(
        modifier = modifier,
        username = username,
        password = password,
        maskUsername = false,
        showProgressbar = true,
        showPasswordChars = false,
        saveUsernameState = saveUsernameState,
        isFirstLogin = false,
        loginHintText = loginHintText,
        hasFingerprint = true,
        hasEvraBex = true,
        hasPassedNeoBirthDayConfirmed = false,
        isFromEvrabex = false,
        hasForgottenPassword = true,
        forgottenPasswordState = TextContentState.None,

        onUserNameChanged = {},
        onPasswordChanged = {},
        onPasswordCharsVisibilityChanged = {},
        onSaveUsernameStateChanged = {},
        onCardServicesClicked = {},
        onBranchServiceClicked = {},
        onInternetBankClicked = {},
        onFingerPrintClicked = {},
        onEvraBexButtonClicked = {},
        onForgottenPasswordClicked = { },
        onEventSent = {},
    )
}
