/*
 * Backs the OTP verification step of registration: it reads the navigation model from the route,
 * counts down the OTP's remaining seconds, builds a hint with the mobile number highlighted, and
 * sends verify or resend actions. Their results come back through onViewStateChanged. There they
 * set the screen's load state, restart the countdown after a resend and fold a successful verify
 * response into navigationModel.
 */
package mobile.banking.presentation.account.register.ui.verifyotp

import app.actions.ViewModelActionLambda
import conversion.AlertCacheStore
import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import app.callbacks2.BaseCashingDetailsFragment
import app.otp.verification.shakarOtpTimerErrorHandler
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import shahkar.VerifyShahkarCodeUseCase
import telronix.TelroNixVerifyOTP as TelroNixVerifyOtpError
import telronix.RegisterOtpError
import shahkarotp.RegisterOtpIdle
import shahkarotp.RegisterOtpInitial
import shahkarotp.ResendOtpLoading
import telronix.RegisterOtpResult
import telronix.ResendOTPSuccess as ResendOtpSuccess
import telronix.TelroNixReSendOTP as VerifyTelroNixShahkarCode
import shahkarotp.VerifyOtpError
import shahkarotp.VerifyOtpIdle
import shahkarotp.VerifyOtpLoading
import telronix.VerifyOTPSuccess as VerifyOtpSuccess
import app.support.suspend.ViewModelAction
import app.theme.Colors2.accent as HighlightColor
import app.ui.widgets.LoadState2

@StabilityInferred(parameters = 0)
class ShakarVerifyOtpViewModel(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    private val repository: AlertCacheStore,
    private val useCase: VerifyShahkarCodeUseCase
) : BaseViewModel2<RegisterOtpResult>(application) {

    /**
     * The model comes from the route arguments decoded with the route's typeMap, and falls back to
     * a default model when the route carries none; it is a var because a successful verify
     * replaces it.
     */
    var navigationModel: EvrabexNavigationModel =
        savedStateHandle.toRoute<EvraBexRegisterScreens.ShahkarOTP>(EvraBexRegisterScreens.ShahkarOTP.typeMap)
            .neoNavigationModel ?: EvrabexNavigationModel()

    val resendEnabled: Boolean = true

    /**
     * Seconds left on the OTP, seeded from the route's expiry time, or 0 when that is absent;
     * writing a new value here feeds the countdown chain below.
     */
    val _remainingSecondsState = MutableStateFlow(navigationModel.otpExpireTime ?: 0L)
    val _screenState = MutableStateFlow(LoadState2.Show)
    val screenStateFlow = _screenState.asStateFlow()
    /**
     * Text mirror of the seconds that the screen observes, starting from the same seed value.
     */
    val _remainingTimeState = MutableStateFlow(_remainingSecondsState.value.toString())
    val remainingTimeFlow = _remainingTimeState.asStateFlow()

    init {
        // Combining a single flow just passes each seconds value through, so a value written by a
        // resend is first shown as text and then handed to the timer.
        combine(_remainingSecondsState) { it.first() }
            .onEach { _remainingTimeState.value = it.toString() }
            // Each value starts a one-second timer over it (the register OTP body of the countdown,
            // BaseCashingDetailsFragment kind 7); a failure stops the countdown.
            .transform<Long, Any?> { BaseCashingDetailsFragment(7, this@ShakarVerifyOtpViewModel)(this, it) }
            .catch(shakarOtpTimerErrorHandler(this@ShakarVerifyOtpViewModel))
            .launchIn(viewModelScope)
    }

    val _otpInputState = MutableStateFlow(TextFieldValue())
    val otpInputFlow = _otpInputState.asStateFlow()

    val hintText: AnnotatedString

    init {
        val buildAnnotatedString = AnnotatedString.Builder().apply {
            val mobileNumber = navigationModel.mobile
            val text = application.getString(R.string.login_otp_hint_auto_fill, mobileNumber.toString())
            append(text)
            // The bold span covers the number where it appears in the formatted hint, e.g. an
            // 11-character number found at index 20 spans 20 to 31.
            val mobileNumberStartIndex = text.indexOf(mobileNumber.toString())
            val mobileNumberEndIndex = (mobileNumber?.length ?: 0) + mobileNumberStartIndex

            addStyle(
                style = SpanStyle(
                    color = HighlightColor,
                    fontWeight = FontWeight.Bold
                ),
                start = mobileNumberStartIndex,
                end = mobileNumberEndIndex,
            )

            // Both ends of the transparent range come from the first 'a' in the text
            val startIndexRange = text.indexOfFirst { it == 'a' }
            val endIndexRange = text.indexOfFirst { it == 'a' } + 1
            addStyle(
                style = SpanStyle(
                    color = Color.Transparent,
                    fontWeight = FontWeight.Medium
                ),
                start = startIndexRange,
                end = endIndexRange
            )
        }
        hintText = buildAnnotatedString.toAnnotatedString()
    }

    /**
     * The base class calls this for each result; the view state is stored first, then the result
     * decides the screen's load state and any side effect.
     */
    override fun onViewStateChanged(data: RegisterOtpResult) {
        setViewState(data)
        when (data) {
            RegisterOtpIdle ->
                _screenState.value = LoadState2.Idle
            ResendOtpLoading ->
                _screenState.value = LoadState2.Loading
            is ResendOtpSuccess -> {
                // A resend's expiry time restarts the countdown, and a missing time sets it to 0.
                _remainingSecondsState.value = data.expireTime ?: 0L
                _screenState.value = LoadState2.Show
            }
            // Verify progress and errors leave the load state and the model as they are.
            VerifyOtpLoading, VerifyOtpError, VerifyOtpIdle -> Unit
            is VerifyOtpSuccess -> {
                val response = data.verifyOtpResponse
                // The first five response fields map to the copy's leading parameters by position,
                // and the last two are passed by name.
                navigationModel = navigationModel.copy(
                    response.state,
                    response.customerExist,
                    response.mobileUserExist,
                    response.status,
                    response.resultMessage,
                    mobileUserName = response.mobileUsername,
                    inquiryId = response.inquiryId
                )
            }
            RegisterOtpInitial -> Unit
        }
    }

    /** Asks the OTP again for the mobile number and national code of the navigation model (ViewModelActionLambda case 20, the bound reference routes pass). */
    fun resendOTP() {
        ViewModelActionLambda(0, this, ShakarVerifyOtpViewModel::class.java, "resendOTP", "resendOTP()V", 0, 20).invoke()
    }

    override fun createInitialState(): RegisterOtpResult = RegisterOtpInitial

    fun onOtpChange(otp: TextFieldValue) {
        // The write runs in a coroutine on viewModelScope, so the new input is set when that
        // coroutine runs, not during this call.
        viewModelScope.launch { _otpInputState.value = otp }
    }

    /**
     * The imported names are aliases: the resend action (VerifyTelroNixShahkarCode) goes to the
     * use case, the verify action (TelroNixVerifyOtpError) goes to the repository, and the chosen
     * flow is handed with its action to handleStateEvent.
     */
    fun onAction(action: RegisterOtpError) {
        val flow = when (action) {
            is VerifyTelroNixShahkarCode -> {
                useCase(action)
            }
            is TelroNixVerifyOtpError -> {
                repository(action)
            }
        }
        handleStateEvent(action, flow)
    }

    fun verifyOtp() {
        // The verify action carries only the current text of the OTP field.
        val cardNumberMock = TelroNixVerifyOtpError(otpInputFlow.value.text)
        onAction(cardNumberMock)
    }
}
