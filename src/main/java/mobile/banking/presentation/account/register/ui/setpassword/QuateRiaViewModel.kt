package mobile.banking.presentation.account.register.ui.setpassword

import app.compose.screens2.ViewModelCallbackAdapter
import app.actions.ViewModelActionLambda
import conversion.AlertCacheStore
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import app.password.AbstractPasswordRule
import app.password.QuateRiaInitialState
import loan.event.ViewState

class QuateRiaViewModel(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    val repository: AlertCacheStore
) : BaseViewModel2<ViewState>(application) {

    /**
     * Both values are read from the same SetPassword route arguments.
     */
    val mobileNumber = savedStateHandle
        .toRoute<EvraBexRegisterScreens.SetPassword>().userName

    val sessionToken = savedStateHandle
        .toRoute<EvraBexRegisterScreens.SetPassword>().inquiryId

    /**
     * Password input fields with state management
     */
    val passwordField = MutableStateFlow(TextFieldValue())
    /**
     * Exposed with the read-only StateFlow type, so the UI observes the value while the view model
     * owns the writes.
     */
    val passwordFieldFlow: StateFlow<TextFieldValue> = passwordField
    val confirmField = MutableStateFlow(TextFieldValue())
    val confirmFieldFlow: StateFlow<TextFieldValue> = confirmField

    /** The two fields under the names the emit jobs (quateria NewPasswordEmitJob, ConfirmPasswordEmitJob) push into. */
    val passwordState = passwordField
    val confirmState = confirmField

    /**
     * Password visibility toggles
     */
    val showPassword = MutableStateFlow(false)
    /**
     * Both visibility toggles start hidden (false).
     */
    val showPasswordFlow: StateFlow<Boolean> = showPassword
    val showConfirm = MutableStateFlow(false)
    val showConfirmFlow: StateFlow<Boolean> = showConfirm

    /** Takes the new password up to the configured length (ViewModelCallbackAdapter's else case; any id past 28), the bound reference routes pass. */
    fun setNewPassword(value: TextFieldValue) {
        ViewModelCallbackAdapter(1, this, QuateRiaViewModel::class.java, "setNewPassword", "setNewPassword(Ljava/lang/Object;)V", 0, 29).invoke(value)
    }

    /** Takes the password confirmation up to the configured length (ViewModelCallbackAdapter case 28), the bound reference routes pass. */
    fun setConfirmPassword(value: TextFieldValue) {
        ViewModelCallbackAdapter(1, this, QuateRiaViewModel::class.java, "setConfirmPassword", "setConfirmPassword(Ljava/lang/Object;)V", 0, 28).invoke(value)
    }

    /** Shows or hides the new password (ViewModelActionLambda case 13, the bound reference routes pass). */
    fun setNewPasswordCharsVisibility() {
        ViewModelActionLambda(0, this, QuateRiaViewModel::class.java, "setNewPasswordCharsVisibility", "setNewPasswordCharsVisibility()V", 0, 13).invoke()
    }

    /** Shows or hides the password confirmation (ViewModelActionLambda case 14, the bound reference routes pass). */
    fun setConfirmPasswordCharsVisibility() {
        ViewModelActionLambda(0, this, QuateRiaViewModel::class.java, "setConfirmPasswordCharsVisibility", "setConfirmPasswordCharsVisibility()V", 0, 14).invoke()
    }

    /** Sends the new password with its confirmation (ViewModelActionLambda case 15, the bound reference routes pass). */
    fun fireStateEvent() {
        ViewModelActionLambda(0, this, QuateRiaViewModel::class.java, "fireStateEvent", "fireStateEvent()V", 0, 15).invoke()
    }

    /**
     * Written from its caller (QuateRiaRoute's SideEffect, after the head message is handled): emits the current
     * view state again.
     */
    fun fireStateEventForEmitNewState() {
        setViewState(viewStateOrDefault)
    }

    /**
     * Create initial state for the Force Set Password screen
     */
    override fun createInitialState(): ViewState {
        return QuateRiaInitialState
    }

    override fun onViewStateChanged(data: ViewState) {
        // The cast throws for any state that is not an AbstractPasswordRule.
        data as AbstractPasswordRule
        setViewState(data)

    }
}
