package mobile.banking.presentation.account.register.ui.authentication

import app.compose.chequeowner.ViewModelFunctionAdapter
import app.ui.callbacks3.navigate
import android.app.Application
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.composables2.BaseViewModel2
import common.dispatch.GenericHandler
import account.onboarding.TelroNixRepository
import account.onboarding.mobileNumberInquiry
import app.zaltano.provisioning.ResponseMapper
import kotlinx.coroutines.Dispatchers
import mobile.banking.viewmodel.safeApiCall
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import app.registration.TelroNixMobileRegisterInquiry as RegisterMobileInquiryFailure
import app.registration.TelroNixShahkarMobileInquiryViewState as ShahkarMobileInquiryViewState
import kotlinx.coroutines.flow.onStart

/**
 * Sends the national code and mobile number for inquiry, then moves on to OTP verification when a
 * result view state arrives.
 */
class ShahkarAuthenticationViewModel(
    private val application: Application,
    private val repository: GenericHandler,
) : BaseViewModel2<ShahkarMobileInquiryViewState>(application) {

    // navigation
    val navigationState = MutableStateFlow(EvrabexNavigationModel())
    val navigationFlow = navigationState.asStateFlow()

    /**
     * Every view state that reaches this method triggers navigation. The expiry time from the
     * result is passed to the OTP screen.
     */
    override fun onViewStateChanged(data: ShahkarMobileInquiryViewState) {
        val viewState = data
        setViewState(viewState)
        val otpExpireTime = viewState.otpExpireTime
        viewModelScope.launch {
            navigate(otpExpireTime)
        }
    }

    /** Takes the national code edit (ignored while loading) (ViewModelFunctionAdapter case 8, the bound reference routes pass). */
    fun setNationalCode(value: TextFieldValue) {
        ViewModelFunctionAdapter<TextFieldValue>(8, this).invoke(value)
    }

    /** Takes the phone number edit (ignored while loading) (ViewModelFunctionAdapter case 9, the bound reference routes pass). */
    fun setPhoneNumber(value: TextFieldValue) {
        ViewModelFunctionAdapter<TextFieldValue>(9, this).invoke(value)
    }

    override fun createInitialState(): ShahkarMobileInquiryViewState {
        return ShahkarMobileInquiryViewState(null)
    }

    // page states
    val nationalCodeState = MutableStateFlow(TextFieldValue())
    val nationalCodeFlow = nationalCodeState.asStateFlow()

    val mobileNumberState = MutableStateFlow(TextFieldValue())
    val mobileNumberFlow = mobileNumberState.asStateFlow()

    val canSubmit = true

    /** Empties both fields, so coming back to this screen shows no earlier entry. */
    fun clearInputData() {
        nationalCodeState.value = TextFieldValue()
        mobileNumberState.value = TextFieldValue()
    }

    /** Whether Google Play services can read the code SMS (SMS user consent). */
    fun hasGooglePlayServices(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application) == ConnectionResult.SUCCESS

    /** Whether the app may read incoming SMS itself (needed without Play services). */
    fun hasSmsPermission(): Boolean =
        ContextCompat.checkSelfPermission(application, Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED
    /**
     * Reads the current text of both fields when called, so later edits do not change a request
     * already sent.
     */
    fun submit() {
        val params = RegisterMobileInquiryFailure(
            nationalCode = nationalCodeFlow.value.text,
            mobileNumber = mobileNumberFlow.value.text
        )
        // The same params object serves as the state event and as the source of the mapped view
        // state.
        handleStateEvent(
            stateEvent = params,
            jobFunction = flow {
                // The inquiry runs on the registration repository this handler holds (kind 22);
                // ResponseMapper kind 28 turns its OTP expiry time into the inquiry view state.
                val result = safeApiCall(Dispatchers.IO) {
                    (repository.target as TelroNixRepository).mobileNumberInquiry(params.mobileNumber ?: "", params.nationalCode ?: "")
                }
                emit(ResponseMapper(result, params, 28).map())
            }
                .onStart { emit(params.toViewStateMapper()) }
        )
    }
}
