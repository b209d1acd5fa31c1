/*
 * Renders the deposit login screen and wires it to DepositLoginMainViewModel.
 * MainDepositLoginRoute turns the view model's flows into Compose state and builds the biometric
 * prompt. It forwards lifecycle pauses and navigation results to the view model, and reacts to
 * queued messages and view-state changes by showing toasts or dialogs or by calling the navigation
 * callbacks it receives. MainDepositLoginScreen never touches the view model. It draws the fields,
 * login button, biometric and services sections and a forgot-password bottom sheet, and reports
 * each user action through its callback parameters, which the route binds to view-model methods.
 */
package deposit.login.screen

import androidx.activity.compose.LocalActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import biometric.BiometricAuthCallback
import biometric.BiometricHelper
import account.login.forgetpassword.ForgetPasswordBottomSheet
import kotlinx.coroutines.launch
import app.theme.AppTheme
import app.theme.typography
import app.theme.t4
import app.theme.d10
import app.theme.Dimens
import app.ui.layout.AppLayoutWithHeader
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState as LoginEvent
import login.model2.VisibilityState
import loan.event.DefaultMessage
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel
import mobile.banking.util.ConfigCache
import mobile.banking.util.MessageType
import mobile.banking.util.AppUtils.configHolder as PreLoginConfigHolderInstance
import mobile.banking.compose.widgets.ShowToast as showResultDialog
import app.customer2.LoginMethod as LoginType
import navigation.NavHostContent
import app.json.codec.ActionCallbackWrapper
import mobile.banking.util.ToastUtil
import app.ui.components.LoadState2 as ForgottenPasswordState

/**
 * Stateful entry point for the screen. It must run inside a ComposeActivity that is also an
 * AppCompatActivity, because both casts below throw otherwise. Each navigation lambda is called
 * only from the view-state handling at the end, so the view model decides when the app leaves this
 * screen.
 */
@Composable
fun MainDepositLoginRoute(
    viewModel: DepositLoginMainViewModel = hiltViewModel(),
    onCardServicesClicked: (String, String) -> Unit,
    onBranchServiceClicked: () -> Unit,
    onInternetBankClicked: () -> Unit,
    navigateToForceUpdate: () -> Unit,
    navigateToChangeLog: () -> Unit,
    navigateToAuthorization: () -> Unit,
    navigateToForceChangePassword: () -> Unit,
    navigateToEvraBex: (Boolean) -> Unit,
    openChangePasswordLink: (String) -> Unit,
    navigateToDepositServices: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // viewStateFlow needs an explicit initial value here. LoginEvent.None falls into the else
    // branch of the view-state handler, so nothing happens until a real state arrives.
    val homeEvent by viewModel.viewStateFlow.collectAsStateWithLifecycle(initialValue = LoginEvent.None)
    // collectAsStateWithLifecycle keeps each flow collected only while the lifecycle is at least
    // STARTED. When the screen comes back, the current value is read again, so no stale field or
    // flag is drawn.
    val username by viewModel.usernameInput.collectAsStateWithLifecycle()
    val password by viewModel.passwordInput.collectAsStateWithLifecycle()
    val errorState by viewModel.eventFlow.collectAsStateWithLifecycle()
    val passwordChangedState by viewModel.showPasswordChars.collectAsStateWithLifecycle()
    val passwordVisibilityState by viewModel.passwordVisibility.collectAsStateWithLifecycle()
    val queue by viewModel.queueFlow.collectAsStateWithLifecycle()
    val isFirstLogin by viewModel.isFirstLogin.collectAsStateWithLifecycle()
    val saveUsernameState by viewModel.rememberMe.collectAsStateWithLifecycle()
    val isUsernameNotEmptyState by viewModel.isUsernameNotEmpty.collectAsStateWithLifecycle()
    val isContentReady by viewModel.loginStateReadOnly.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    // Read as a plain property during composition rather than collected from a flow.
    val hintText = viewModel.hintText
    val activity = LocalActivity.current
    // remember has no keys, so one BiometricPrompt and one callback are created for the life of
    // this composition. Successful authentication goes to handleOnAuthenticationSucceeded and
    // errors go to handleOnAuthenticationFailed.
    val biometricPrompt = remember {
        val biometricAuthCallback = BiometricAuthCallback(
            context = context,
            onSuccess = viewModel::handleOnAuthenticationSucceeded,
            onError = viewModel::handleOnAuthenticationFailed,
        )
        // The main-thread executor makes the prompt's callbacks, and so the view-model handlers,
        // run on the UI thread.
        val executor = ContextCompat.getMainExecutor(context)
        // BiometricPrompt needs a FragmentActivity, so the current activity is cast to
        // AppCompatActivity. A null or different activity type throws here.
        BiometricPrompt(
            activity as AppCompatActivity,
            executor,
            biometricAuthCallback
        )
    }
    // Built once from resources and reused for every authenticate call.
    val promptInfo = remember {
        BiometricHelper.buildPromptInfo(context)
    }
    // Remembered so the same lambda instance is handed to the screen and to handleBiometricAuth.
    // It records a BIOMETRIC login event in the view model before the system prompt appears, so
    // the view model knows which method produced the later success or failure.
    val biometricAction = remember {
        {
            viewModel.fireStateEvent(LoginType.BIOMETRIC)
            biometricPrompt.authenticate(promptInfo)
        }
    }
    // A missing pre-login config, or a missing flag in it, counts as disabled. In that case no
    // automatic biometric handling runs, though the fingerprint button still calls
    // biometricAction.
    val featureFlag = PreLoginConfigHolderInstance.getPreLoginConfig()?.biometricForLoginEnabled ?: false
    if (featureFlag) {
        val lifecycleState = lifecycleOwner.lifecycle.currentStateAsState()
        // Keyed on the lifecycle state, so handleBiometricAuth runs again on every state change,
        // for example each time the screen resumes. The view-model checks for permission and for
        // an earlier prompt are passed as function references, and that helper decides whether to
        // show a dialog or start the prompt.
        LaunchedEffect(lifecycleState.value) {
            handleBiometricAuth(
                hasBiometric = biometricAction != null,
                hasPermission = viewModel::checkBiometricPermission,
                showFetchDialog = viewModel::showBiometricFetchDialog,
                action = biometricAction,
                hasShown = viewModel::hasShownBiometric,
                showLoginRequestDialog = viewModel::showBiometricLoginRequestDialog
            )
        }
    }
    // Attaches an observer that forwards only onPause to the view model. Keying on lifecycleOwner
    // and removing the observer in onDispose keeps one observer per owner, so pauses are not
    // reported twice and the owner does not keep a stale observer.
    DisposableEffect(lifecycleOwner) {
        val observerDelegate = object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                viewModel.onPause(owner)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observerDelegate)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observerDelegate)
        }
    }
    // The context is cast to ComposeActivity to reach its navHostController. Whatever show
    // delivers to onResult for the is_from_neo_key key is passed unchanged to setEvraBexResponse.
    NavHostContent.show(
        controller = (context as ComposeActivity).navHostController,
        key = "is_from_neo_key",
        onResult = {
            viewModel.setEvraBexResponse(it)
        }
    )
    // The screen's saveUsernameState parameter receives the password-visibility value, and its
    // rememberMe parameter receives the rememberMe flow. Both login buttons and the field focus
    // handlers send their LoginType through fireStateEvent.
    MainDepositLoginScreen(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        username = username,
        password = password,
        errorState = errorState,
        passwordChangedState = passwordChangedState,
        isUsernameNotEmptyState = isUsernameNotEmptyState,
        saveUsernameState = passwordVisibilityState,
        isFirstLogin = isFirstLogin,
        loginHintText = hintText,
        rememberMe = saveUsernameState,
        isLoading = isLoading,
        forgottenPasswordState = isContentReady,
        onUserNameChanged = viewModel::validateUsername,
        onPasswordChanged = viewModel::validatePassword,
        onPasswordCharsVisibilityChanged = viewModel::setPasswordCharsVisibility,
        onSaveUsernameStateChanged = viewModel::setSaveUsernameState,
        onCardServicesClicked = {
            ActionCallbackWrapper(27, viewModel, onCardServicesClicked).invoke()
        },
        onBranchServiceClicked = onBranchServiceClicked,
        onInternetBankClicked = onInternetBankClicked,
        onFingerPrintClicked = biometricAction,
        onEvraBexButtonClicked = { navigateToEvraBex(false) },
        onNeoForgetPasswordClicked = { navigateToEvraBex(true) },
        onForgottenPasswordClicked = viewModel::onForgottenPasswordClicked,
        onEventSent = viewModel::fireStateEvent
    )
    // Only the head of the queue is handled on each composition. A null queue, or a head with no
    // response, shows nothing and removes nothing.
    val queueMessage = queue?.response
    if (queueMessage != null) {
        // Only deposit-login messages are shown and then removed. An EmptyMessage becomes a
        // failure toast, a DefaultMessage becomes an error dialog, and any other kind is
        // dropped without being shown.
        if (queueMessage.messageType == ErrorTypes.INSTANCE) {
            when (queueMessage.uiComponentType) {
                is EmptyMessage ->
                    showResultDialog(message = queueMessage.message, toastType = ToastUtil.ToastType.Fail)

                is DefaultMessage ->
                    ConfigCache.showErrorDialog(LocalContext.current, queueMessage.message.toString())

                else -> Unit
            }
        }

        // Runs after this composition has been applied, so the message above is shown before it is
        // removed. Removing it starts a recomposition that reaches the next queued entry, which
        // lets the queue drain one message per pass. Any head response is removed here, whatever
        // its type, including ones that were not shown.
        SideEffect {
            viewModel.removeFirstEvent()
        }
    }
    // Keyed on homeEvent, so each new view state triggers navigation once. A state equal to the
    // previous one does not run this block again.
    LaunchedEffect(homeEvent) {
        when (homeEvent) {
            is LoginEvent.ForceUpdate ->
                onUpdateUsed(navigateToForceUpdate, viewModel, homeEvent)

            is LoginEvent.Authorization -> {
                navigateToAuthorizationScreen(navigateToAuthorization, viewModel)
            }

            is LoginEvent.LoginSuccess ->
                navigateToDepositServices()

            is LoginEvent.ChangePassword -> {
                // Reads the view model's current value directly instead of the collected
                // isFirstLogin, so the branch uses the latest value at the moment the effect runs.
                // First logins go to forced password change, while others go to the change-log
                // route with the change-password token and the remember-me flag.
                if (viewModel.isFirstLogin.value) {
                    onForceChangeClicked(navigateToForceChangePassword, openChangePasswordLink, viewModel)
                } else {
                    onShowNewVersionData(
                        navigateToChangeLog = navigateToChangeLog,
                        changePassToken = viewModel.changePassToken,
                        save = viewModel.rememberMe.value
                    )
                }
            }

            else -> Unit
        }
    }
}

/**
 * Stateless login layout. All state arrives as parameters and every action leaves through a
 * callback. The forgottenPasswordState parameter is accepted, but this body does not read it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MainDepositLoginScreen(
    modifier: Modifier,
    username: TextFieldValue,
    password: TextFieldValue,
    errorState: Boolean,
    passwordChangedState: Boolean,
    isUsernameNotEmptyState: Boolean,
    saveUsernameState: VisibilityState,
    isFirstLogin: Boolean,
    loginHintText: AnnotatedString,
    rememberMe: Boolean,
    isLoading: Boolean,
    forgottenPasswordState: ForgottenPasswordState,
    onUserNameChanged: (TextFieldValue) -> Unit,
    onPasswordChanged: (TextFieldValue) -> Unit,
    onPasswordCharsVisibilityChanged: () -> Unit,
    onSaveUsernameStateChanged: (state: Boolean) -> Unit,
    onCardServicesClicked: () -> Unit,
    onBranchServiceClicked: () -> Unit,
    onInternetBankClicked: () -> Unit,
    onFingerPrintClicked: () -> Unit,
    onEvraBexButtonClicked: () -> Unit,
    onNeoForgetPasswordClicked: () -> Unit,
    onForgottenPasswordClicked: () -> Unit,
    onEventSent: (LoginType) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    // confirmValueChange accepts only a Hidden target, and skipHalfExpanded removes the
    // half-expanded stop. The sheet starts hidden and is opened only from the username field's
    // trailing icon.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { newValue ->
            newValue == ModalBottomSheetValue.Hidden
        },
        skipHalfExpanded = true
    )
    val usernameFocusedState = remember { MutableInteractionSource() }
    val passwordFocusedState = remember { MutableInteractionSource() }
    // Lets the loading effect below move focus into the username field.
    val usernameFocusRequester = remember { FocusRequester() }
    val isUserNameFocused by usernameFocusedState.collectIsFocusedAsState()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Runs again each time isLoading changes. Focus is requested only when it turns true, and
    // nothing happens when it turns false.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            usernameFocusRequester.requestFocus()
        }
    }
    AppLayoutWithHeader(
        title = stringResource(id = R.string.main_Title),
        screen = {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                Box(
                    modifier = modifier.align(Alignment.Center),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier.wrapContentSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        // Gaining focus sends LoginType.Initial, and so does the password field.
                        // isError comes from the shared errorState, so both fields show an error
                        // together.
                        TextField(
                            label = stringResource(id = R.string.res_0x7f13081a_username_pass_label_network_id),
                            onValueChanged = onUserNameChanged,
                            value = username,
                            isError = errorState,
                            onFocusChanged = {
                                onEventSent(LoginType.Initial)
                            },
                            keyboardController = keyboardController,
                            focusRequester = usernameFocusRequester,
                            modifier = Modifier
                                .padding(top = Dimens.d20)
                                .fillMaxWidth()
                                .padding(horizontal = Dimens.d24),
                            isPrevError = true,
                            focusManager = focusManager,
                            trailingIcon = {
                                IconButton(
                                    onClick = {
                                        coroutineScope.launch {
                                            // show is a suspend call, so it is launched in the
                                            // screen's remembered scope rather than called from
                                            // the click handler.
                                            sheetState.show()
                                        }
                                    },
                                    modifier = Modifier.size(Dimens.d24),
                                ) {
                                    TextFieldTrailingIconImage(
                                        painter = R.drawable.image_18,
                                        contentDescription = stringResource(id = R.string.auth_desc_forgot_password),
                                        modifier = Modifier.size(Dimens.d24),
                                        colorFilter = ColorFilter.tint(color = AppTheme.colors.primary)
                                    )
                                }
                            },
                            interactionSource = usernameFocusedState,
                            image = R.drawable.image_13,
                            imageContentDescription = stringResource(id = R.string.res_0x7f1310c5_username)
                        )
                        Spacer(modifier = Modifier.padding(top = Dimens.d16))
                        Column {
                            // isFocused is fed the username field's focus state, not the password
                            // field's own interaction source.
                            PasswordTextField(
                                password = password,
                                isFocused = isUserNameFocused,
                                interactionSource = passwordFocusedState,
                                isPrevError = true,
                                onValueChanged = onPasswordChanged,
                                onFocused = {
                                    onEventSent(LoginType.Initial)
                                },
                                keyboardController = keyboardController,
                                passwordChangedState = passwordChangedState,
                                onPasswordCharsVisibilityChanged = onPasswordCharsVisibilityChanged,
                                isError = errorState
                            )
                            // The gap under the password field shrinks from d16 to d8 while
                            // errorState is true.
                            SpacerLine(
                                modifier = Modifier.padding(
                                    top = if (errorState) Dimens.d8 else Dimens.d16
                                )
                            )
                            // Receives the VisibilityState passed as saveUsernameState, and
                            // reports the new checked value through onSaveUsernameStateChanged.
                            CheckboxSection(
                                modifier = Modifier,
                                isSelected = saveUsernameState,
                                onCheckedChange = onSaveUsernameStateChanged
                            )
                        }
                        Spacer(modifier = Modifier.padding(top = Dimens.d24))
                        // Enabled only when the view model reports a non-empty username and the
                        // password text is non-empty. For example, a username with an empty
                        // password keeps it disabled. On click, focus is cleared from the fields
                        // before the USERNAME_AND_PASSWORD event is sent.
                        Button(
                            text = stringResource(id = R.string.res_0x7f130a8c_btn_login),
                            color = AppTheme.colors.primary,
                            onClicked = {
                                focusManager.clearFocus()
                                onEventSent(LoginType.USERNAME_AND_PASSWORD)
                            },
                            modifier = Modifier
                                .padding(horizontal = Dimens.d24)
                                .fillMaxWidth()
                                .height(Dimens.d48),
                            enabled = isUsernameNotEmptyState && password.text.isNotEmpty()
                        )
                        Spacer(modifier = Modifier.padding(top = Dimens.d24))
                        LoginHintText(loginHintText = loginHintText)
                        // remember with no key keeps the first onFingerPrintClicked passed in, so
                        // a different lambda on a later recomposition is not picked up. The route
                        // passes the same remembered biometricAction each time, so the two stay in
                        // step.
                        BiometricAuthenticationSection(
                            onFingerPrintClicked = remember { onFingerPrintClicked }
                        )
                        Divider(
                            modifier = Modifier
                                .padding(top = Dimens.d24)
                                .padding(horizontal = Dimens.d24)
                        )
                        Spacer(modifier = Modifier.padding(top = Dimens.d18))
                        Text(
                            text = stringResource(id = R.string.res_0x7f1303e6_common_more_services_label),
                            style = AppTheme.typography.t4,
                            color = AppTheme.colors.d10,
                            textAlign = TextAlign.Center
                        )
                        // Card, branch, internet-bank and the first of the two navigateToEvraBex
                        // paths all start from this section; the route passes false for that
                        // button.
                        ServicesSection(
                            onBranchServiceClicked = onBranchServiceClicked,
                            onEvraBexButtonClicked = onEvraBexButtonClicked,
                            onInternetBankClicked = onInternetBankClicked,
                            onCardServicesClicked = onCardServicesClicked
                        )
                    }
                }
            }

        }
    )
    // Shares sheetState with the trailing icon that opens it. Each option first closes the sheet
    // and then reports the choice.
    ForgetPasswordBottomSheet(
        sheetState = sheetState,
        onSSOForgetClicked = {
            coroutineScope.launch {
                // hide suspends until the sheet is closed, so the forgotten-password callback runs
                // only after the sheet has gone. The Neo option below follows the same order, with
                // navigateToEvraBex(true) bound to it by the route.
                sheetState.hide()
                onForgottenPasswordClicked()
            }
        },
        onNeoClicked = {
            coroutineScope.launch {
                sheetState.hide()
                onNeoForgetPasswordClicked()
            }
        }
    )
}
