package mobile.banking.presentation.account.login.ui.main

import android.content.Context
import android.app.Application
import android.preference.PreferenceManager
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.composables2.BaseViewModel2
import app.customer2.LoginMethod
import app.network.continuations.ZoneStateCollector
import app.network.continuations.ZoneViewModel
import app.prelogin.forgetPasswordLinkFlow
import app.fingerprint.FingerprintAuthManager
import biometric.BiometricErrorMessage
import biometric.BiometricHelper
import biometric.BiometricMessageException
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState.Authorization as AuthorizationEvent
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState.None as CardTransactionTask
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState.ChangeLog as DepositLoginInitial
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState.ForgetPasswordError as DepositLoginProcessing
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState as DepositLoginViewState
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState.ForceChangedPassword as DepositNavigateToNext
import app.login.event.ForgetPasswordRequest
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState.ForgetPasswordSuccess
import app.login.event.LoginStateEvent
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState.LoginSuccess
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState.ForgetPasswordLoading as ShowLoading
import app.login.event.UiEvent
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState.LoginError as UsernameValidated
import app.report3.ReportManagerProvider
import app.theme.Colors2
import app.ui.components.LoadState2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.getAndUpdate
import loan.event.DataState
import kotlinx.coroutines.launch
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.ResponseStateMessageQueue
import loan.event.ResultKind
import loan.event.ViewState
import login.model2.VisibilityState
import login.request.LoginRequestDomainEntity
import mob.banking.android.R
import mobile.banking.activity.BaseActivity
import mobile.banking.application.MobileApplication
import prelogin.PreLoginHolder
import mobile.banking.presentation.account.register.navigation.EVRABEX_NAVIGATE_TO_LOGIN_KEY
import mobile.banking.entity.FeatureFlags
import mobile.banking.presentation.account.login.navigation.DepositLoginNavigationModel
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DeviceUtil
import mobile.banking.util2.DepositInquiryDialogInfo
import mobile.banking.util.BootstrapTester
import mobile.banking.util.ConfigCache
import mobile.banking.viewmodel.EnumEntriesHelper
import mobile.banking.session.AppSession
import mobile.banking.session.SessionState

class DepositLoginMainViewModel(
    @get:JvmName("applicationValue")
    val application: Application,
    private val loginConnector: ZoneViewModel,
    private val loginRepository: PreLoginHolder,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<ViewState>(application), DefaultLifecycleObserver {

    internal val loginDialogHelper = FingerprintAuthManager(application)
    val isLoading = MutableStateFlow(false)
    val isLoadingReadOnly = isLoading.asStateFlow()

    /**
     * Updated from each login request in handleAction and copied into the session on navigation,
     * so it reflects the method last submitted.
     */
    private var loginType: LoginMethod = LoginMethod.USERNAME_AND_PASSWORD

    /**
     * Pre-filled with saved credentials; isUsernameNotEmpty loads them again separately and relies
     * on both reads agreeing.
     */
    val usernameInput = MutableStateFlow(
        TextFieldValue(
            FingerprintAuthManager.loadSavedCredentials()
        )
    )
    val usernameInputAlias = usernameInput
    val passwordChanged = MutableStateFlow(false)
    val passwordChangedAlias = passwordChanged

    val passwordInput = MutableStateFlow(TextFieldValue())
    val passwordInputAlias = passwordInput
    /** Whether the password input is settled (deposit.login.screen.emitTextValue stops taking edits then): a flag, off unless set. */
    val inputValid = MutableStateFlow(false)
    val isUsernameNotEmpty =
        MutableStateFlow(FingerprintAuthManager.loadSavedCredentials().isNotEmpty())
    val isUsernameNotEmptyAlias = isUsernameNotEmpty
    val passwordVisibility = MutableStateFlow<VisibilityState>(VisibilityState.Hide)

    val passwordVisibilityAlias = passwordVisibility

    /** True when the registration's result screen opened the login (the graph's argument). */
    val isFromEvrabex: Boolean = savedStateHandle.get<Boolean?>(EVRABEX_NAVIGATE_TO_LOGIN_KEY) ?: false

    /** The register button: the compiled login screen (deposit.login.screen) offers it always. */
    val hasEvraBex = MutableStateFlow(true)

    /** What the registration flow last sent back to the login screen (under "is_from_neo_key"), kept as it came. */
    var evraBexResponse: Any? = null

    /** The login route hands on the registration flow's result; the view model keeps it. */
    @JvmName("updateEvraBexResponse")
    fun setEvraBexResponse(response: Any?) {
        evraBexResponse = response
    }

    /** Set once the registration's birth-date check has passed (stored by the registration flow). */
    val hasPassedNeoBirthDayConfirmed =
        MutableStateFlow(AppHelper.getPrefBooleanOrDefault("evraBexHasPassedBirthdayCheck", false))

    /** Whether the password field shows its characters (the eye button toggles it). */
    val showPasswordChars = MutableStateFlow(false)

    /** The password field's eye button. */
    fun setPasswordCharsVisibility() {
        showPasswordChars.value = !showPasswordChars.value
    }

    /**
     * The token the forced password change hands on to the change log; no server answer in the
     * tree carries one yet, so it stays null.
     */
    var changePassToken: String? = null
    /**
     * Bolds characters 12 to 34 of the hint; these fixed offsets depend on the exact length of the
     * login_Hint string and throw if it is shorter than 34.
     */
    val hintText = buildAnnotatedString {
        val placeHolderText = application.getString(R.string.login_Hint)
        append(placeHolderText)
        addStyle(
            style = SpanStyle(color = Colors2.primary, fontWeight = FontWeight.Bold),
            12,
            34
        )
    }
    val rememberMe =
        MutableStateFlow(loginDialogHelper.isFingerprintLoginAvailable())
    val rememberMeAlias = rememberMe
    /**
     * True unless the preference flag is set; a missing last activity or a failing preference read
     * also yields true.
     */
    val isFirstLogin =
        MutableStateFlow(
            !(BaseActivity.lastActivity?.let { activity ->
                try {
                    PreferenceManager.getDefaultSharedPreferences(activity)
                        .getBoolean("keyIsUserLoggedInForTheFirstTime", false)
                } catch (e: Exception) {
                    false
                }
            } ?: false)
        )
    val isFirstLoginAlias = isFirstLogin
    private val loginState = MutableStateFlow<LoadState2>(LoadState2.None)
    val loginStateReadOnly = loginState.asStateFlow()

    companion object {
        // Inputs longer than this are dropped, not truncated, by validateUsername and
        // validatePassword.
        private const val MAX_INPUT_LENGTH = 255

        // Clears the password, reloads saved username and releases the in-progress flag so the
        // biometric prompt may show again.
        internal suspend fun resetFields(model: DepositLoginMainViewModel) {
            model.validatePassword(TextFieldValue())
            model.usernameInput.emit(TextFieldValue(FingerprintAuthManager.loadSavedCredentials()))
            model.isUsernameNotEmpty.emit(
                FingerprintAuthManager.loadSavedCredentials().isNotEmpty()
            )
            model.loginDialogHelper.loginInProgress.value = false
        }
    }

    override fun createInitialState(): ViewState {
        // Stores 281 as the preference version on every start; only a stored value of at least 281
        // yields CardTransactionTask, so a first run or older value yields DepositLoginInitial
        // exactly once.
        return try {
            val sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(loginDialogHelper.app)

            val currentVersion = sharedPreferences.getInt(
                "pref_version",
                0,
            )

            val sharedPreferencesEditor = sharedPreferences.edit()
            sharedPreferencesEditor.putInt(
                "pref_version",
                281
            )
            sharedPreferencesEditor.apply()

            when (281 <= currentVersion) {
                true -> CardTransactionTask
                false -> DepositLoginInitial
            }
        } catch (e: Exception) {
            // Any failure reading or writing preferences falls back to CardTransactionTask.
            e.message
            CardTransactionTask
        }
    }

    override fun onViewStateChanged(data: ViewState) {
        val newState = data as DepositLoginViewState
        setViewState(newState)
        when (newState) {
            DepositNavigateToNext -> {
                // The session is replaced with the entered credentials before the password field
                // is cleared in navigateToNext.
                AppSession.instance = DepositLoginNavigationModel(
                    username = usernameInputAlias.value.text,
                    password = passwordInputAlias.value.text,
                    loginType = loginType
                )
                navigateToNext()
                // Blocks further biometric prompts until resetFields runs on the next onStart.
                loginDialogHelper.loginInProgress.value = true
            }

            is UsernameValidated -> {
                if (newState.clearUserName) {
                    validateUsername(TextFieldValue())
                }
            }

            DepositLoginViewState.LoginLoading, DepositLoginViewState.ForceUpdate -> {}

            is LoginSuccess -> {
                navigateToNext()
                loginDialogHelper.loginInProgress.value = true
                isFirstLogin.value = false
            }

            CardTransactionTask -> {}

            is AuthorizationEvent -> {
                // A null response still yields a navigation model, with default customer fields.
                val navigationModel = newState.loginResponseDomainEntity?.let {
                    DepositLoginNavigationModel(
                        customerNumber = it.customerNumber,
                        nationalCode = it.nationalCode,
                        customerType = it.customerType,
                        mobileNumber = it.mobileNumber,
                        fullName = it.fullName,
                    )
                } ?: DepositLoginNavigationModel()
                // Merges the entered credentials with the customer details from the response into
                // one new session object.
                AppSession.instance =
                    DepositLoginNavigationModel(
                        username = usernameInputAlias.value.text,
                        password = passwordInputAlias.value.text,
                        loginType = loginType,
                        customerNumber = navigationModel.customerNumber,
                        nationalCode = navigationModel.nationalCode,
                        customerType = navigationModel.customerType,
                        mobileNumber = navigationModel.mobileNumber,
                        fullName = navigationModel.fullName,
                        authenticationPurpose = navigationModel.authenticationPurpose
                    )
                navigateToNext()
                loginDialogHelper.loginInProgress.value = true
            }

            DepositLoginInitial -> {}

            // Both states hide the loading indicator.
            DepositLoginProcessing, is ForgetPasswordSuccess -> {
                loginState.value = LoadState2.None
            }

            ShowLoading -> {
                loginState.value = LoadState2.Loading
            }
        }
    }

    private fun navigateToNext() {
        // Only the password is cleared; the username stays for the next screen visit.
        viewModelScope.launch {
            passwordInput.emit(TextFieldValue())
        }
    }

    fun buildLoginRequest(
        username: String?, password: String?, loginType: LoginMethod,
    ): LoginRequestDomainEntity {
        val deviceType = BootstrapTester.DEFAULT_VALUE
        val isDrn = BootstrapTester.isDRN(MobileApplication.instance)
        val location = DeviceUtil.getDeviceLocation(application)

        // A null device name is replaced with the localized unknown label.
        var testerType = AppUtils.getDeviceName()
        if (testerType == null) {
            testerType = application.getString(R.string.unknown_english)
        }
        val isLockedPassword = passwordVisibilityAlias.value
        return LoginRequestDomainEntity(
            username,
            password,
            isDrn,
            testerType,
            loginType,
            location = location,
            savedUserNameState = isLockedPassword
        )
    }

    fun handleAction(
        event: UiEvent,
    ) {
        val stateFlow = when (event) {
            is LoginStateEvent -> {
                // Dismisses a visible error dialog so it does not stay over the new login attempt.
                ConfigCache.errorDialog?.let { if (it.isShowing) it.dismiss() }
                val loginRequest = event.loginRequest
                // A request without a login type keeps the previous one.
                loginType = loginRequest.loginType ?: loginType
                flow<DataState> { ZoneStateCollector(loginConnector, event).collectTo(this) }
            }

            ForgetPasswordRequest -> flow<DataState> { forgetPasswordLinkFlow(loginRepository, event) }
        }
        handleStateEvent(
            stateEvent = event,
            jobFunction = stateFlow
        )
    }

    /**
     * Sends a login request with the entered username and password by the given method
     * (Initial only resets the last attempt's state).
     */
    fun fireStateEvent(loginType: LoginMethod) {
        // Initial sends nothing: the last attempt's state (a shown login error) goes back to None.
        if (loginType == LoginMethod.Initial) {
            if (getViewStateOrDefault() is UsernameValidated) setViewState(CardTransactionTask)
            return
        }
        handleAction(
            LoginStateEvent(buildLoginRequest(usernameInput.value.text, passwordInput.value.text, loginType))
        )
    }

    /**
     * The biometric prompt unlocked the stored credentials: they are sent by the login type the
     * route set before opening the prompt (its fireStateEvent(BIOMETRIC)).
     */
    fun handleOnAuthenticationSucceeded(username: String, password: String) {
        handleAction(LoginStateEvent(buildLoginRequest(username, password, loginType)))
    }

    /** A failed or cancelled biometric prompt shows its message, as the fingerprint prompt's failure does. */
    fun handleOnAuthenticationFailed(message: String?) {
        if (message != null) postEvent(message, ErrorTypes.INSTANCE)
    }

    /** Shown when the pre-login config gives a link for changing a forgotten password. */
    val hasForgottenPassword =
        !AppUtils.configHolder.getPreLoginConfig()?.forgetPasswordLink.isNullOrEmpty()

    fun onForgottenPasswordClicked() {
        handleAction(ForgetPasswordRequest)
    }

    /** The screen's main action (ViewModelActionReference kind 4): sends the login by the current login type. */
    fun onAction(action: depositloginmain.DepositLoginMainAction) {
        fireStateEvent(loginType)
    }

    fun postEvent(message: String, messageType: DepositInquiryDialogInfo) {
        postResponse(Response2(message, DefaultMessage, messageType))
    }

    /** The login screen's error callback form: [message] shown in the [uiComponentType] component, as a submit-action message. */
    fun postEvent(message: String, uiComponentType: ResultKind) {
        postResponse(Response2(message, uiComponentType, loan.event.DepositInquirySubmitAction.INSTANCE))
    }

    fun validateUsername(username: TextFieldValue) {
        // Longer input is ignored, so the field keeps its last accepted value.
        if (username.text.length <= MAX_INPUT_LENGTH) {
            viewModelScope.launch {
                usernameInput.emit(username)
                isUsernameNotEmpty.emit(username.text.isNotEmpty())
            }
        }
    }


    /**
     * The save-username check box: checked keeps the username for the next login.
     */
    fun setSaveUsernameState(save: Boolean) {
        passwordVisibility.value = if (save) VisibilityState.Enabled else VisibilityState.Disabled
    }

    fun validatePassword(password: TextFieldValue) {
        if (password.text.length <= MAX_INPUT_LENGTH) {
            viewModelScope.launch {
                passwordInput.emit(password)
            }
        }
    }

    fun isBiometricLoginAvailable(): Boolean {
        // Any exception while checking fingerprint support or the feature flag means no biometric
        // login.
        val showFingerAuthentication: Boolean = try {
            // flagSeven is the default-login switch (defaultLoginEnabled of the settings screen):
            // flags one to six are its six logged-out items, seven the last required slot.
            EnumEntriesHelper.hasCachedValue(false) &&
                FeatureFlags.getInstance(false).flagSeven
        } catch (e: Exception) {
            e.message
            return false
        }
        // Not offered while a login is already in progress.
        return showFingerAuthentication && !(loginDialogHelper.loginInProgress.value as Boolean)
    }

    /** Set once the route's biometric check has run on this screen (handleBiometricAuth). */
    private val biometricShown = MutableStateFlow(false)

    /** Why the device's biometric could not be used, from the last checkBiometricPermission. */
    private var biometricUnavailableMessage: String? = null

    /** True when it had already run; marks it as run, so the prompt opens by itself once. */
    fun hasShownBiometric(): Boolean = biometricShown.getAndUpdate { true }

    /** The device's biometric can be used (BiometricHelper's check); else keeps the reason. */
    fun checkBiometricPermission(): Boolean = try {
        BiometricHelper.checkBiometricAvailability(application)
    } catch (e: BiometricMessageException) {
        biometricUnavailableMessage = e.message
        false
    }

    /** Shows why the biometric could not be used, as the fingerprint prompt's failure shows. */
    fun showBiometricFetchDialog() {
        postEvent(
            biometricUnavailableMessage
                ?: application.getString(BiometricErrorMessage.NotSupportedOrNotEnrolled.resolveMessageId()),
            ErrorTypes.INSTANCE
        )
    }

    /**
     * When biometric login is not activated for this user, asks for its activation (the
     * activation hint) and returns true; else false, and the route opens the prompt.
     */
    fun showBiometricLoginRequestDialog(): Boolean {
        if (isBiometricLoginAvailable()) return false
        postEvent(
            application.getString(BiometricErrorMessage.BiometricActivationHint.resolveMessageId()),
            ErrorTypes.INSTANCE
        )
        return true
    }

    fun showBiometricPromptIfNeeded() {
        try {
            // Closes a leftover authentication dialog before deciding whether to show a new one.
            if (loginDialogHelper.fragment != null
                && loginDialogHelper.getAuthenticationFragment().dialog != null
                && loginDialogHelper.fragment != null
            ) {
                loginDialogHelper.getAuthenticationFragment().dismissAllowingStateLoss()
            }
            // The prompt is skipped on the initial state, while loading, while an error dialog
            // shows, or during a login in progress.
            if (getViewStateOrDefault() == DepositLoginInitial
                || eventFlow.value
                || ConfigCache.errorDialog?.isShowing == true
                || loginDialogHelper.loginInProgress.value as Boolean
            ) {
                return
            }
            // A successful fingerprint sends a login request with the username and password it
            // decrypted and the FINGERPRINT method.
            val successCallback = { username: String, password: String ->
                handleAction(LoginStateEvent(buildLoginRequest(username, password, LoginMethod.FINGERPRINT)))
            }
            val failureCallback = { message: String? ->
                if (message != null) postEvent(message, ErrorTypes.INSTANCE)
            }
            loginDialogHelper.startFingerprintAuth(successCallback, failureCallback)
        } catch (e: Exception) {
            // Any failure while showing the prompt is swallowed, leaving the manual login form
            // usable.
            e.message
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModelScope.launch {
            resetFields(this@DepositLoginMainViewModel)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Returning to this screen logs the user out: the pre-login settings are loaded again (as
        // LoginActivity.onResume), logged-in status and session are reset before the biometric check.
        ReportManagerProvider.getInstance().settingStore.loadSetting("")
        SessionState.isLoggedInToDepositService = false
        AppSession.clear()
        val isBiometricForLoginEnable =
            AppUtils.configHolder.getPreLoginConfig()?.biometricForLoginEnabled ?: false

        // The prompt shows only when the pre-login config does not enable biometric login (or is
        // absent) yet the device and feature flag allow it.
        if (!isBiometricForLoginEnable && isBiometricLoginAvailable()) {
            showBiometricPromptIfNeeded()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Dismisses the authentication dialog when the screen leaves the foreground; state loss is
        // allowed because this can run after state is saved.
        if (loginDialogHelper.fragment != null) {
            loginDialogHelper.getAuthenticationFragment().dismissAllowingStateLoss()
        }
    }

    /** The context the route's biometric check runs in (ActionRunnable kind 3). */
    val context: Context get() = application

    /** Shows a biometric failure's message with the given kind (ActionRunnable kind 3); no message shows nothing, as handleOnAuthenticationFailed. */
    fun showError(message: String?, messageType: DepositInquiryDialogInfo) {
        if (message != null) postEvent(message, messageType)
    }

    /** The pre-login config is missing or turns biometric login off (ActionRunnable kind 3): tells the user it is not available. */
    fun onBiometricLoginDisabled() {
        postEvent(application.getString(BiometricErrorMessage.BiometricLoginNotAvailable.resolveMessageId()), ErrorTypes.INSTANCE)
    }
}
