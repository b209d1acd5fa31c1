/*
 * Runs the login code screen: it holds the typed code, the expiry countdown, the loading state and
 * the hint text that shows the mobile number. Each request goes through sendRequest, which wraps
 * the matching pipeline object in a flow and hands it to the base's state-event handling. The
 * resulting LoginState comes back through onViewStateChanged, which restarts the countdown and
 * sets the loading state. The session's authentication purpose picks the core or the Shahkar path
 * for both resending and submitting a code.
 */
package mobile.banking.presentation.account.login.ui.otp

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.vellato.FlowCaseAdapter
import app.composables2.BaseViewModel2
import kotlinx.coroutines.launch
import app.deposit.transfer.TaldeTroRepository
import app.callbacks2.BaseCashingDetailsFragment
import app.otp.verification.loginOtpTimerErrorHandler
import app.pipeline.CardKeyFlow
import app.pipeline.ClientCardKeyChecker
import app.pipeline.CoreOtpFlow
import app.pipeline.MobileNumberFlow
import app.pipeline.StateCollector
import app.pipeline.TransferZoneProvider
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableStateFlow as MutableStateHolder
import app.theme.Colors2
import app.ui.widgets.LoadState2
import loan.event.ViewState
import login.otp.ui.LoginOtpInputCollector
import mob.banking.android.R
import mobile.auth.otp.LoginDefaultState
import mobile.auth.otp.LoginIntent
import mobile.auth.otp.LoginState
import mobile.auth.otp.LoginSubmit
import mobile.auth.otp.OtpClearedState
import mobile.auth.otp.OtpIdleState
import mobile.auth.otp.OtpLoadingState
import mobile.auth.otp.OtpResendState
import mobile.auth.otp.OtpTimeoutState
import mobile.auth.otp.RequestCoreOtpSuccess
import mobile.auth.otp.RequestShahkarOtpStateEvent
import mobile.auth.otp.RequestShahkarOtpSuccess
import mobile.auth.otp.VerifyCoreOtpStateEvent
import mobile.auth.otp.VerifyCoreOtpSuccess
import mobile.auth.otp.VerifyShahkarOtpStateEvent
import mobile.auth.otp.VerifyShahkarOtpSuccess
import mobile.banking.enums.AuthenticationType
import mobile.banking.session.AppSession
import mobile.banking.util.AppUtils
import mobile.banking.util.DeviceUtil
import mobile.core.model.account.login.otp.VerifyCoreOTPRequestDomainEntity
import mobile.core.model.account.login.otp.VerifyShahkarOTPRequestDomainEntity

/**
 * Three dependencies share the TransferZoneProvider type, and each serves one request kind:
 * shahkarRepository requests a Shahkar code, coreOtpRepository verifies a core code and
 * shahkarOtpRepository verifies a Shahkar code; loginRepository serves LoginSubmit.
 */
class LoginOTPViewModel(
    private val application: Application,
    private val loginRepository: ClientCardKeyChecker,
    private val shahkarRepository : TransferZoneProvider,
    private val coreOtpRepository: TransferZoneProvider,
    private val shahkarOtpRepository: TransferZoneProvider,
) : BaseViewModel2<ViewState>(application) {

    val isEnabled = true

    /**
     * Seeded from AppSession.timeoutSeconds, which the phone-number screen sets when the Shahkar
     * code request succeeds; a null gives 0. Being a StateFlow, assigning a value equal to the
     * current one emits nothing, so the init collector only sees changes.
     */
    val countdownSeconds: MutableStateHolder<Long> = MutableStateFlow(
        (AppSession.timeoutSeconds ?: 0).toLong()
    )

    /**
     * Starts at Show, which each code-request success sets again; idle and cleared states set
     * Idle, and the loading state sets Loading.
     */
    val loadingState: MutableStateHolder<LoadState2> =
        MutableStateFlow(LoadState2.Show)

    /**
     * Refers to the same flow instance as loadingState, so a write to either is seen through both.
     */
    val loadingStateView: MutableStateHolder<LoadState2> = loadingState

    /**
     * Starts as the text of the initial countdown, e.g. 120 gives "120".
     */
    val resendSeconds: MutableStateHolder<String> =
        MutableStateFlow(countdownSeconds.value.toString())

    val resendSecondsView: MutableStateHolder<String> = resendSeconds


    // Observe the countdown in the view model scope
    init {
        // Runs for the whole life of viewModelScope, so the countdown keeps being observed until
        // the view model is cleared.
        // Each countdown value starts a one-second timer over it (the login OTP body of the
        // countdown, BaseCashingDetailsFragment kind 16, which FlowCaseAdapter case 21 runs); a
        // failure stops the countdown.
        countdownSeconds
            .transform<Long, Any?> { BaseCashingDetailsFragment(16, this@LoginOTPViewModel)(this, it) }
            .catch(loginOtpTimerErrorHandler(this@LoginOTPViewModel))
            .launchIn(viewModelScope)
    }

    /**
     * onOtpChanged feeds this flow, and submitOtp reads its text; otpInputField below is the same
     * instance.
     */
    val otpInput = MutableStateFlow<TextFieldValue>(TextFieldValue())

    val otpInputField: MutableStateHolder<TextFieldValue> = otpInput

    /**
     * Built once, when the view model is constructed, from the mobile number the session holds at
     * that moment; a later change to the number does not rebuild it.
     */
    val autoFillHint: AnnotatedString = buildAnnotatedString {
        val fullText = application.getString(
            R.string.login_otp_hint_auto_fill,
            AppSession.session.mobileNumber.toString()
        )

        append(fullText)

        // The search uses the same toString() text that was put into the string, so a null number
        // is looked up as "null", and phoneEnd then adds 0, giving an empty span. For an
        // 11-character number found at index 13, the bold accent span covers 13 to 24.
        val phoneStart = fullText.indexOf(AppSession.session.mobileNumber.toString())
        val phoneEnd = phoneStart + (AppSession.session.mobileNumber?.length ?: 0)

        addStyle(
            SpanStyle(color = Colors2.accent, fontWeight = FontWeight.Bold),
            phoneStart,
            phoneEnd
        )

        // Both ends come from the first 'a' in the text, so exactly one character turns
        // transparent, e.g. an 'a' at index 5 gives the range 5 to 6.
        addStyle(
            SpanStyle(color = Color.Transparent, fontWeight = FontWeight.Medium),
            fullText.indexOf('a'),
            fullText.indexOfFirst { it == 'a' } + 1
        )
    }

    fun onOtpChanged(newOtp: TextFieldValue) {

        // Each edit starts its own coroutine in viewModelScope to pass the new value on.
        viewModelScope.launch { LoginOtpInputCollector(newOtp, this@LoginOTPViewModel) }
    }

    override fun createInitialState(): ViewState {
        return LoginDefaultState
    }

    override fun onViewStateChanged(state: ViewState) {
        // The cast throws for any state that is not a LoginState; the state is stored before the
        // side effects below, so the view sees every state, including those with no branch work.
        val loginState = state as LoginState
        setViewState(loginState)
        when (loginState) {

            is RequestCoreOtpSuccess -> {
                // A null expiry gives 0; for example, an expiry of 90 sets the countdown to 90L,
                // and the init collector starts a new timer for it.
                val seconds = loginState.callCoreOtpResponse.expiresIn ?: 0
                countdownSeconds.value = seconds.toLong()
                loadingState.value = LoadState2.Show
            }

            is RequestShahkarOtpSuccess -> {
                val seconds = loginState.callShahkarOtpResponse.expiresIn ?: 0
                countdownSeconds.value = seconds.toLong()
                loadingState.value = LoadState2.Show
            }

            is VerifyCoreOtpSuccess -> {

            }

            is VerifyShahkarOtpSuccess -> {

            }

            LoginDefaultState -> {

            }

            OtpIdleState -> {
                loadingState.value = LoadState2.Idle
            }

            OtpLoadingState -> {
                loadingState.value = LoadState2.Loading
            }

            OtpTimeoutState -> {

            }

            OtpResendState -> {

            }

            OtpClearedState -> {
                loadingState.value = LoadState2.Idle
            }


        }
    }

    fun sendRequest(stateEvent: LoginIntent) {

        // Because this when is used as an expression and has no else branch, it compiles only if
        // these four branches cover every LoginIntent.
        val actionWrapper = when (stateEvent) {
            is LoginSubmit -> {
                flow(
                    CardKeyFlow(
                        loginRepository,
                        stateEvent
                    )
                )
            }

            is VerifyCoreOtpStateEvent -> {
                flow(
                    CoreOtpFlow(
                        coreOtpRepository,
                        stateEvent
                    )
                )
            }

            is VerifyShahkarOtpStateEvent -> {
                flow(
                    StateCollector(
                        shahkarOtpRepository,
                        stateEvent
                    )
                )
            }

            is RequestShahkarOtpStateEvent ->{
                flow(
                    MobileNumberFlow(
                        shahkarRepository,
                        stateEvent
                    )
                )
            }
        }
         handleStateEvent(stateEvent,actionWrapper)
    }

    /**
     * Asks for a new code the way the first one was asked for: the core code again through the
     * login submit, else a Shahkar code for the session's mobile number.
     */
    fun resendOTP() {
        // A resend repeats the first request: core self-authentication sends LoginSubmit again,
        // while any other purpose asks for a Shahkar code; a missing mobile number is sent as an
        // empty string.
        if (AppSession.session.authenticationPurpose == AuthenticationType.CoreSelfAuthentication) {
            sendRequest(LoginSubmit.instance)
        } else {
            sendRequest(RequestShahkarOtpStateEvent(AppSession.session.mobileNumber.orEmpty()))
        }
    }

    fun submitOtp() {

        // Both branches gather the same code, device id and location, and differ only in the
        // request entity and the intent type.
        if (AppSession.session.authenticationPurpose == AuthenticationType.CoreSelfAuthentication) {
            val otp = otpInputField.value.text
            // When AppUtils returns no device id, the localized unknown_english string is sent in
            // its place.
            val deviceId = AppUtils.getDeviceId() ?: application.getString(R.string.unknown_english)
            val lastLocation = DeviceUtil.getDeviceLocation(application)

            val request = VerifyCoreOTPRequestDomainEntity(
                otp,
                deviceId,
                lastLocation
            )
            sendRequest(VerifyCoreOtpStateEvent(request))
        } else {
            val otp = otpInputField.value.text
            val deviceId = AppUtils.getDeviceId() ?: application.getString(R.string.unknown_english)
            val lastLocation = DeviceUtil.getDeviceLocation(application)

            val request = VerifyShahkarOTPRequestDomainEntity(
                otp,
                deviceId,
                lastLocation
            )
            sendRequest(VerifyShahkarOtpStateEvent(request))
        }
    }

}
