/*
 * Runs the forced password change screen: three password inputs, their show-characters toggles and
 * status flags live in state flows that the screen reads and writes. The setters must run before
 * fireStateEvent, since it reads the inputs' current text with the session's username and login
 * method to build one request. That request goes through the interactor under handleStateEvent.
 * The resulting states come back through onViewStateChanged, which on success copies the new
 * password and the returned customer details into AppSession.
 */
package mobile.banking.presentation.account.login.ui.changepassword

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import app.composables2.BaseViewModel2
import app.pipeline.TransferZoneProvider
import mobile.auth.otp.LoginDefaultState as ForceChangePasswordDefault
import mobile.auth.otp.LoginState as ForceChangePasswordState
import forcechangepassword.ForceChangePasswordInteractor
import forcechangepassword.ForceChangePasswordStateEvent
import forcechangepassword.ForceChangePasswordSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import loan.event.ViewState
import mob.banking.android.R
import mobile.banking.application.MobileApplication
import mobile.banking.session.AppSession
import mobile.banking.util.AppUtils
import mobile.banking.util.BootstrapTester
import mobile.banking.util.DeviceUtil
import mobile.core.model.account.login.forcechangepassword.ForceChangePasswordRequestDomainEntity

class ForceChangePasswordViewModel(
    @get:JvmName("applicationValue")
    val application: Application,
    val changePasswordRepository: TransferZoneProvider,
) : BaseViewModel2<ForceChangePasswordState>(application) {

    val currentPasswordInput = MutableStateFlow(TextFieldValue())
    /**
     * Each alias below is the same MutableStateFlow object as the field above it, not a copy, so a
     * write through either name is seen through both.
     */
    val currentPasswordAlias = currentPasswordInput
    val newPasswordInput = MutableStateFlow(TextFieldValue())
    val newPasswordAlias = newPasswordInput
    val confirmPasswordInput = MutableStateFlow(TextFieldValue())
    /**
     * This alias names the confirm field's flow, not the current or new password's.
     */
    val passwordInputAlias = confirmPasswordInput
    val isSubmitEnabled = MutableStateFlow(false)
    val isSubmitEnabledAlias = isSubmitEnabled
    val isLoading = MutableStateFlow(false)
    val isLoadingAlias = isLoading
    val isPasswordValid = MutableStateFlow(false)
    val isPasswordValidAlias = isPasswordValid

    /** Whether each password field shows its characters; toggled by the field's eye button. */
    val showCurrentPasswordChars = MutableStateFlow(false)
    val showNewPasswordChars = MutableStateFlow(false)
    val showConfirmPasswordChars = MutableStateFlow(false)

    /**
     * Sends the three password fields with the session's username and login method, the device
     * model (the unknown label when it cannot be read) and the device location.
     */
    fun fireStateEvent() {
        // The session is read once per call, so the request carries its username and login type as
        // they stand at submit time.
        val navigation = AppSession.instance
        val request = ForceChangePasswordRequestDomainEntity(
            navigation.username,
            currentPasswordInput.value.text,
            newPasswordInput.value.text,
            confirmPasswordInput.value.text,
            BootstrapTester.isDRN(MobileApplication.instance),
            AppUtils.getDeviceName() ?: application.getString(R.string.unknown_english),
            navigation.loginType,
            null,
            null,
            DeviceUtil.getDeviceLocation(application)
        )
        // The same event object keys the state handling and feeds the interactor, so the states it
        // emits belong to this request.
        val stateEvent = ForceChangePasswordStateEvent(request)
        handleStateEvent(
            stateEvent,
            flow { ForceChangePasswordInteractor(changePasswordRepository, stateEvent).action(this) }
        )
    }

    fun setCurrentPassword(value: TextFieldValue) {
        currentPasswordInput.value = value
    }

    fun setNewPassword(value: TextFieldValue) {
        newPasswordInput.value = value
    }

    fun setConfirmPassword(value: TextFieldValue) {
        confirmPasswordInput.value = value
    }

    /**
     * Each call flips the flag, so two presses bring the field back to its earlier state; the
     * other two toggles work the same way.
     */
    fun setCurrentPasswordCharsVisibility() {
        showCurrentPasswordChars.value = !showCurrentPasswordChars.value
    }

    fun setNewPasswordCharsVisibility() {
        showNewPasswordChars.value = !showNewPasswordChars.value
    }

    fun setConfirmPasswordCharsVisibility() {
        showConfirmPasswordChars.value = !showConfirmPasswordChars.value
    }


    override fun createInitialState(): ForceChangePasswordState {
        return ForceChangePasswordDefault
    }

    override fun onViewStateChanged(data: ForceChangePasswordState) {
        data.also { newState ->
            setViewState(newState)
            when (newState) {
                is ForceChangePasswordSuccess -> {
                    val response = newState.forceChangePasswordResponseDomainEntity
                    // Through passwordInputAlias this stores the confirm field's text as it reads
                    // when the success state arrives, not a copy taken at send time.
                    AppSession.instance.password = passwordInputAlias.value.text
                    // The remaining session fields come from the server's answer and replace
                    // whatever the session held before.
                    AppSession.instance.customerNumber = response.customerNumber
                    AppSession.instance.nationalCode = response.nationalCode
                    AppSession.instance.customerType = response.customerType
                    AppSession.instance.mobileNumber = response.mobileNumber
                    AppSession.instance.fullName = response.fullName
                }

                else -> {}
            }
        }
    }
}
