package mobile.banking.presentation.account.login.ui.brinetia

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import brinetia.ui.PhoneNumberEmitter
import kotlinx.coroutines.launch
import app.composables2.BaseViewModel2
import app.pipeline.TransferZoneProvider
import app.pipeline.MobileNumberFlow
import app.ui.widgets.ActionWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableStateFlow as MutableStateHolder
import loan.event.ViewState
import mobile.auth.otp.LoginDefaultState
import mobile.auth.otp.LoginIntent
import mobile.auth.otp.LoginState
import mobile.auth.otp.RequestShahkarOtpStateEvent
import mobile.auth.otp.RequestShahkarOtpSuccess
import mobile.banking.session.AppSession

class BrineTiaViewModel(
    private val application: Application,
    private val shahkarRepository : TransferZoneProvider,
) : BaseViewModel2<ViewState>(application){

    val isEnabled = true
    val phoneNumberInput = MutableStateFlow<TextFieldValue>(TextFieldValue())

    val phoneNumberField : MutableStateHolder<TextFieldValue> = phoneNumberInput

    /**
     * Every state must be a LoginState; any other ViewState throws ClassCastException here.
     */
    override fun onViewStateChanged(state: ViewState) {
        val loginEvent = state as LoginState
        setViewState(loginEvent)
        when(loginEvent){

            is RequestShahkarOtpSuccess -> {
                // The number is read from the field when the reply arrives, so an edit made while
                // the request ran is what gets saved.
                AppSession.session.mobileNumber = phoneNumberInput.value.text
                // Saved so that the OTP screen can start its countdown from this value; null here
                // makes that countdown start at zero.
                AppSession.timeoutSeconds = loginEvent.callShahkarOtpResponse.expiresIn
            }

            else ->{

            }
        }
    }

    override fun createInitialState(): ViewState {
        return LoginDefaultState
    }

    /**
     * Sends the raw field text with no trimming or format check.
     */
    /** The route's phone-number edit: PhoneNumberEmitter pushes it into the input flow. */
    fun setPhoneNumber(value: TextFieldValue) {
        viewModelScope.launch { PhoneNumberEmitter(this@BrineTiaViewModel, value)() }
    }

    fun submitPhoneNumber() {
        RequestShahkarOtpStateEvent(phoneNumberField.value.text).also {
            handleStateEvent(it, kotlinx.coroutines.flow.flow(MobileNumberFlow(shahkarRepository, it)))
        } 
    }


}
