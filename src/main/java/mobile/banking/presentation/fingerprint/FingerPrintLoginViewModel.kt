package mobile.banking.presentation.fingerprint

import app.login.changepassword.ViewModelActionReference
import android.app.Application
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.asLiveData
import base.BaseViewModel
import fingerprintlogin.CheckFingerprintStatus
import fingerprintlogin.FingerPrintLoginStateEvent
import app.fingerprint.activation.FingerprintActivationViewState as FingerPrintLoginViewState
import fingerprintlogin.LoginWithFingerprint
import fingerprintstatus.FingerprintStatusUseCase
import fingerprintusecase.FingerprintLoginUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.data.account.login.api.abstraction.fingerprint.FingerprintWebService
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import mobile.banking.customLiveData.SingleLiveEvent
import mobile.banking.session.SessionState
import biometric.BiometricErrorMessage as AppString
import app.theme.AppColors
import app.fingerprint.activation.FingerprintActivationErrorEvent

class FingerPrintLoginViewModel(
    application: Application,
    val fingerprintLoginUseCase: FingerprintLoginUseCase,
    val fingerprintWebService: FingerprintWebService? = null
) : BaseViewModel<FingerPrintLoginViewState>(application) {

    val fingerprintStatusUseCase = FingerprintStatusUseCase()

    val activationHint: AnnotatedString

    init {
        val builder = AnnotatedString.Builder()
        // The user's display name is inserted into the hint text when the view model is created.
        val hint = application.getString(AppString.BiometricActivationHint.resolveMessageId(), SessionState.userName)
        builder.append(hint)
        val boldStyle = SpanStyle(color = AppColors.highlight, fontWeight = FontWeight.Bold)
        // The quoted part of the hint is shown in bold
        builder.addStyle(boldStyle, hint.indexOfFirst { it == '"' }, hint.lastIndexOf('"') + 1)
        activationHint = builder.toAnnotatedString()
    }

    val viewStateLiveData = viewStateFlow.asLiveData()
    val viewStateEvent = SingleLiveEvent<FingerPrintLoginViewState>()
    val dataStateLiveData = queueFlow.asLiveData()

    /** The busy flag (a state event is running) that the password screen (FingerprintLoginActivity) shows as its progress dialog. */
    @JvmField
    val loginState = eventFlow.asLiveData()

    /**
     * Called by the password screen when a run ends: the message it has shown leaves the queue, as the route's
     * removeFirstEvent does (handleStateEvent takes no new event while a dialog message heads the queue).
     */
    fun onLoadingFinished() {
        if (queueFlow.value != null) removeFirstEvent()
    }

    override fun onViewStateChanged(data: FingerPrintLoginViewState) {
        val loginSucceeded = data.isFingerPrintActivated
        val fingerprintAvailable = data.isFingerPrintServiceActivated
        // Only fields that are set are merged into the current state, so a null leaves the earlier
        // value in place.
        if (fingerprintAvailable != null) {
            setViewState(viewStateOrDefault.copy(isFingerPrintServiceActivated = fingerprintAvailable))
        }
        if (loginSucceeded != null) {
            setViewState(viewStateOrDefault.copy(isFingerPrintActivated = loginSucceeded))
        }
        // Posted as a single event as well, so one-shot reactions such as navigation fire once and
        // not again on rotation.
        viewStateEvent.postValue(data)
    }

    /** Sends the fingerprint login action (ViewModelActionReference case 11, the bound reference routes pass). */
    fun fireStateEvent() {
        ViewModelActionReference(0, this, FingerPrintLoginViewModel::class.java, "fireStateEvent", "fireStateEvent()V", 0, 11).invoke()
    }

    /**
     * The password screen's activation request for a user who is not logged in (FingerprintLoginActivity): the
     * server's activation of the fingerprint service (general/fingerprint-activation). Once the server agreed, the
     * screen's observer compares the entered customer id and password with the session's and stores them under
     * the fingerprint key; a refusal shows the server's message.
     */
    fun handleIntent(event: FingerprintActivationErrorEvent) {
        val headers = object : BaseRetrofitRequest() {
            override fun getServiceType() = ServiceKind.depositService
        }.getHeaders()
        handleStateEvent(event, flow {
            emit(
                try {
                    fingerprintWebService!!.fingerprintActivation(headers)
                    DataState(null, FingerPrintLoginViewState(isFingerPrintActivated = true), LoginWithFingerprint)
                } catch (e: HttpException) {
                    val message = runCatching {
                        JSONObject(e.response()!!.errorBody()!!.string()).getString("errorMessage")
                    }.getOrNull() ?: event.getMessage()
                    DataState(ResponseStateMessage(Response2(message, DefaultMessage, ErrorTypes.INSTANCE)), null, LoginWithFingerprint)
                } catch (e: IOException) {
                    DataState(ResponseStateMessage(Response2(event.getMessage(), DefaultMessage, ErrorTypes.INSTANCE)), null, LoginWithFingerprint)
                }
            )
        })
    }

    override fun createInitialState(): FingerPrintLoginViewState = FingerPrintLoginViewState()

    fun setStateEvent(stateEvent: FingerPrintLoginStateEvent) {
        val job: Flow<*> = when (stateEvent) {
            is LoginWithFingerprint -> fingerprintLoginUseCase(stateEvent)
            is CheckFingerprintStatus -> fingerprintStatusUseCase()
        }
        handleStateEvent(stateEvent, job)
    }
}
