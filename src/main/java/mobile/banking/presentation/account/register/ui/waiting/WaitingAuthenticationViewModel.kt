package mobile.banking.presentation.account.register.ui.waiting

import app.login.changepassword.ViewModelActionReference
import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import app.composables2.BaseViewModel2
import registration.waiting.CustomerWaitingViewModel
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.ResponseStateMessageQueue
import repository.collect.RepositoryHolder
import kotlinx.coroutines.flow.asStateFlow
import mob.banking.android.R
import app.enums.AuthenticationStep
import app.cards.collect.CardRepositoryHolder
import waitingauthentication.CancelAuthentication
import waitingauthentication.ConfirmAuthentication
import waitingauthentication.InquireState
import mobile.banking.domain.account.register.interactors.inquirystate.state.TelroNixWaitingViewState
import waitingauthentication.WaitingAuthenticationAction

@StabilityInferred(parameters = 0)
class WaitingAuthenticationViewModel(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    private val repository: RepositoryHolder,
    private val confirmUseCase: CardRepositoryHolder,
    private val cancelUseCase: CardRepositoryHolder,
) : BaseViewModel2<TelroNixWaitingViewState>(application) {

    /**
     * The state holders below are the helper's own flows, so writes through either name show on
     * both.
     */
    val viewModel = CustomerWaitingViewModel(savedStateHandle)

    // The compiled waiting route reads the helper's flows in this order: the steps, the icon, the
    // title, the video error text, its retry title, the button's visibility, its title.


    val _stepState = viewModel.stepsState
    val _remainingTimeState = viewModel.stepsStateCopy
    val _messageState = viewModel.videoIconStateCopy
    val _errorState = viewModel.titleStateCopy
    val _buttonState = viewModel.descriptionStateCopy
    val _videoStatusState = viewModel.retryTextStateCopy
    val _confirmState = viewModel.inquiryVisibleStateCopy
    val _cancelState = viewModel.buttonTitleStateCopy

    // The same flows under the names the waiting route (registration.waiting) reads, in its order;
    // its retryState is whether a finished inquiry may go on to the identify screen.
    val timerState = _remainingTimeState
    val messageState = _messageState
    val errorState = _errorState
    val buttonState = _buttonState
    val videoStatusState = _videoStatusState
    val confirmState = _confirmState
    val cancelState = _cancelState

    /** The waiting screen's steps, icon, titles and button, derived from the saved navigation model. */
    val interactionManager = WaitingInteractionManager(savedStateHandle)
    val stepsItem = interactionManager.stepsItem
    val currentStateIconId = interactionManager.currentStateIconId
    val currentStateTitleId = interactionManager.currentStateTitleId
    val videoStateErrorMessage = interactionManager.videoStateErrorMessage
    val videoErrorButtonTitle = interactionManager.videoErrorButtonTitle
    val shouldShowButton = interactionManager.shouldShowButton
    val buttonTitleStringResource = interactionManager.buttonTitleStringResource
    val isAllowedToNavigateToIdentifyScreen = interactionManager.isAllowedToNavigateToIdentifyScreen
    val navigationModelFlow = interactionManager.neoNavigationModel.asStateFlow()
    val retryState = isAllowedToNavigateToIdentifyScreen


    init {
        // Only a reentry starts an inquiry on creation; a first visit waits for user actions.
        if (viewModel.isReentry) {
            onAction(InquireState)
        }
    }

    override fun onViewStateChanged(data: TelroNixWaitingViewState) {
        setViewState(data)
        when (data) {
            is TelroNixWaitingViewState.StateInquirySuccess -> {
                // The screen's model and every flow derived from it follow the inquiry result.
                interactionManager.updateNeoNavigationModel(data)
                // The helper whose flows the screen shows follows the same model.
                viewModel.navigationModelState.value = interactionManager.neoNavigationModel.value
                viewModel.refresh()
                val inquiryResult = data.telroNixInquiryResultDomainEntity
                // The model is updated first, so the waiting-for-confirmation message is posted
                // after state reflects that step.
                if (inquiryResult != null && inquiryResult.state == AuthenticationStep.WAITING_FOR_VIDEO_CONFIRMATION) {
                    val message = inquiryResult.resultMessage
                        ?: application.getString(R.string.register_customer_waiting_waiting_for_video_default_error)
                    postResponse(Response2(message, DefaultMessage, ErrorTypes.INSTANCE))
                }
            }

            is TelroNixWaitingViewState.VideoCompareSuccess -> {
                // Only the step changes; other fields keep their current values.
                interactionManager.updateNeoNavigationModelState(data)
                viewModel.navigationModelState.value = interactionManager.neoNavigationModel.value
                viewModel.refresh()
            }

            else -> {}
        }
    }

    /** Acts on the authentication status: creates the customer, reports an existing one or checks again (ViewModelActionReference case 2, the bound reference routes pass). */
    fun fireStateEvent() {
        ViewModelActionReference(0, this, WaitingAuthenticationViewModel::class.java, "fireStateEvent", "fireStateEvent()V", 0, 2).invoke()
    }

    override fun createInitialState(): TelroNixWaitingViewState = TelroNixWaitingViewState.None

    /** The authentication status ViewModelActionReference case 2 acts on: the helper's flags. */
    val authenticationStatus: CustomerWaitingViewModel
        get() = viewModel

    /** One-shot signals to the screen (an existing customer, ...). */
    val effectFlow = kotlinx.coroutines.flow.MutableSharedFlow<Any>(extraBufferCapacity = 1)

    fun sendEffect(effect: Any) {
        effectFlow.tryEmit(effect)
    }

    /** The route's retry of the video compare goes through [onAction]. */
    fun setStateEvent(stateEvent: WaitingAuthenticationAction) = onAction(stateEvent)

    fun onAction(action: WaitingAuthenticationAction) {
        // Cancel and confirm go to separate holders, which may be the same type but different
        // instances.
        val flow = when (action) {
            is CancelAuthentication -> {
                cancelUseCase(action)
            }

            is ConfirmAuthentication -> {
                confirmUseCase(action)
            }

            is InquireState -> {
                repository(action)
            }
        }
        handleStateEvent(action, flow)
    }
}
