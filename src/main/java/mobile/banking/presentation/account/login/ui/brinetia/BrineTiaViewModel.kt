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


    /** Whether Google Play services can read the code SMS (as the authorization-type step asks). */
    fun hasGooglePlayServices(): Boolean =
        com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application) ==
            com.google.android.gms.common.ConnectionResult.SUCCESS

    /** Whether the app may read incoming SMS itself (needed without Play services). */
    fun hasSmsPermission(): Boolean =
        androidx.core.content.ContextCompat.checkSelfPermission(application, android.Manifest.permission.RECEIVE_SMS) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED

    /**
     * The OK button: as the authorization-type step's core button, RECEIVE_SMS is asked for only
     * without Play services and without the permission; otherwise the number is sent at once.
     */
    fun onOkButtonClicked(permissionLauncher: androidx.activity.result.ActivityResultLauncher<String>) {
        if (!hasGooglePlayServices() && !hasSmsPermission()) {
            permissionLauncher.launch(android.Manifest.permission.RECEIVE_SMS)
        } else {
            submitPhoneNumber()
        }
    }

    /** The permission's answer: granted sends the number, refused shows the deny toast and sends nothing. */
    fun onPermissionResult(isGranted: Boolean, context: android.content.Context) {
        if (isGranted) {
            submitPhoneNumber()
        } else {
            mobile.banking.util.ToastUtil.showToast(
                context,
                android.widget.Toast.LENGTH_LONG,
                context.getString(mob.banking.android.R.string.accessSMSPermissionDeny),
                mobile.banking.util.ToastUtil.ToastType.Fail,
            )
        }
    }

    /** Drops the shown message from the queue. */
    fun consumeEvent() {
        removeFirstEvent()
    }

    /**
     * The route's navigation: a sent number goes on to the code screen and the state is reset, so
     * a recomposition cannot navigate twice; the forced-password error goes back to the main login.
     */
    fun onViewStateChanged(state: ViewState?, navigateToOTP: () -> Unit, navigateToMainLogin: () -> Unit) {
        when (state) {
            is RequestShahkarOtpSuccess -> {
                navigateToOTP()
                setViewState(LoginDefaultState)
            }
            mobile.auth.otp.ForceChangePasswordShahkarError -> navigateToMainLogin()
            else -> {}
        }
    }
}
