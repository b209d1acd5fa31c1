package mobile.banking.presentation.account.credentials.changepassword.ui

import app.base.Resettable
import app.compose.screens2.ViewModelCallbackAdapter
import android.app.Application
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import base.BaseViewModel
import changepassword.AccountCredentialsChangePasswordViewState
import account.password.ChangePasswordConfirmEvent
import account.password.ChangePasswordValidateInputEvent
import account.password.PasswordChangeState
import account.credentials.changepassword.AccountCredentialsChangePasswordUiModel
import io.sentry.clientreport.d_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import password.PasswordChangeCollector
import password.validatePasswordInput

/**
 * Routes the two password events to separate collaborators and feeds each result through the base
 * class's state handling.
 */
class AccountCredentialsChangePasswordViewModel(
    application: Application,
    val changePasswordUseCase: PasswordChangeCollector,
    val changePasswordRepository: d_2
) : BaseViewModel<AccountCredentialsChangePasswordViewState>(application), Resettable {

    /**
     * Every field starts empty and masked, so no password text is visible until the UI swaps a
     * transformation.
     */
    val state = MutableStateFlow(
        AccountCredentialsChangePasswordUiModel(
            currentPassword = TextFieldValue(),
            newPassword = TextFieldValue(),
            confirmPassword = TextFieldValue(),
            currentPasswordVisualTransformation = PasswordVisualTransformation(),
            newPasswordVisualTransformation = PasswordVisualTransformation(),
            confirmPasswordVisualTransformation = PasswordVisualTransformation(),
        )
    )

    /**
     * A read-only view of the same flow; writes must go through state.
     */
    val stateHolder = state.asStateFlow()

    /** The short messages the route shows as toasts (the form's fields stay in [stateHolder]). */
    val messageFlow = MutableSharedFlow<String>()

    /** The screen's edited fields (ViewModelCallbackAdapter case 8, the bound reference the route passes). */
    fun onUiModelChanged(value: AccountCredentialsChangePasswordUiModel) {
        ViewModelCallbackAdapter(1, this, AccountCredentialsChangePasswordViewModel::class.java, "onUiModelChanged", "onUiModelChanged(Ljava/lang/Object;)V", 0, 8).invoke(value)
    }

    override fun onViewStateChanged(data: AccountCredentialsChangePasswordViewState) = setViewState(data)

    override fun createInitialState() = AccountCredentialsChangePasswordViewState.Initial

    /** Back to the first view state (SwitchLambda's reset once the flow is done). */
    override fun reset() = setViewState(createInitialState())

    /**
     * The when has no else branch, so it must list every subtype of PasswordChangeState. A new
     * event type fails to compile until it is routed here.
     */
    fun dispatchEvent(stateEvent: PasswordChangeState) {
        val actionWrapper = when (stateEvent) {
            is ChangePasswordValidateInputEvent -> validatePasswordInput(changePasswordRepository, stateEvent)

            is ChangePasswordConfirmEvent -> changePasswordUseCase.execute(stateEvent)
        }
        // The original event is passed along with the result so the base class can tie the outcome
        // to the request.
        handleStateEvent(stateEvent, actionWrapper)
    }

    /** The confirmation dialog's OK (the route's second step): the change, from the fields at click time. */
    fun confirmChangePassword(uiModel: AccountCredentialsChangePasswordUiModel) =
        dispatchEvent(ChangePasswordConfirmEvent(newPassword = uiModel.newPassword.text, currentPassword = uiModel.currentPassword.text))

    /** The form's submit (ActionRunner 28): checks the fields as they stand, as the route's submit does. */
    fun submit() = state.value.let {
        dispatchEvent(ChangePasswordValidateInputEvent(it.newPassword.text, it.confirmPassword.text, it.currentPassword.text))
    }
}
