/*
 * Keeps the change-username form and routes its two events. The form's fields live in the mutable
 * state and are published read-only through stateHolder. dispatchEvent sends a validate event to
 * the pre-login repository's input check and a confirm event to the password repository's
 * changeUsername. It then passes the event and that result to handleStateEvent in the base view
 * model, whose view state starts at Initial.
 */
package mobile.banking.presentation.account.credentials.changeusername.ui

import app.compose.screens2.ViewModelCallbackAdapter
import android.app.Application
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import base.BaseViewModel
import account.credential.CredentialState as ChangeUsernameState
import changeusername.ChangeUsernameViewState
import account.credential.Confirm as ConfirmUsernameChange
import account.credential.ValidateInput as ValidateUsernameChange
import account.credentials.changeusername.AccountCredentialsChangeUsernameUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import password.PasswordRepository
import prelogin.PreLoginRepository

class AccountCredentialsChangeUsernameViewModel(
    application: Application,
    val changeUsernameUseCase: PasswordRepository,
    val changeUsernameRepository: PreLoginRepository
) : BaseViewModel<ChangeUsernameViewState>(application) {

    /**
     * Starts with all three fields empty and the password masked by PasswordVisualTransformation.
     */
    val state = MutableStateFlow(
        AccountCredentialsChangeUsernameUiModel(
            confirmUsername = TextFieldValue(),
            newUsername = TextFieldValue(),
            password = TextFieldValue(),
            passwordVisualTransformation = PasswordVisualTransformation()
        )
    )

    val stateHolder = state.asStateFlow()

    /** The screen's edited fields (ViewModelCallbackAdapter case 26, the bound reference the route passes). */
    fun onUiModelChanged(value: AccountCredentialsChangeUsernameUiModel) {
        ViewModelCallbackAdapter(1, this, AccountCredentialsChangeUsernameViewModel::class.java, "onUiModelChanged", "onUiModelChanged(Ljava/lang/Object;)V", 0, 26).invoke(value)
    }

    override fun onViewStateChanged(data: ChangeUsernameViewState) = setViewState(data)

    override fun createInitialState() = ChangeUsernameViewState.Initial

    fun dispatchEvent(stateEvent: ChangeUsernameState) {
        // This when is used as a value, so it must cover every subtype of ChangeUsernameState; a
        // new event kind needs a branch here before the code compiles.
        val actionWrapper = when (stateEvent) {
            is ValidateUsernameChange -> changeUsernameRepository.validateUsernameInput(stateEvent)

            is ConfirmUsernameChange -> changeUsernameUseCase.changeUsername(stateEvent)
        }
        handleStateEvent(stateEvent, actionWrapper)
    }
}
