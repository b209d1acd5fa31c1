package mobile.banking.presentation.account.register.ui.waiting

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
import app.state.StateInquirySuccess
import app.state.VideoCompareError
import app.state.VideoCompareSuccess
import waitingauthentication.ViewState
import waitingauthentication.WaitingAuthenticationAction
import waitingauthentication.WaitingAuthenticationResult

@StabilityInferred(parameters = 0)
class WaitingAuthenticationViewModel(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    private val repository: RepositoryHolder,
    private val confirmUseCase: CardRepositoryHolder,
    private val cancelUseCase: CardRepositoryHolder,
) : BaseViewModel2<WaitingAuthenticationResult>(application) {

    /**
     * The state holders below are the helper's own flows, so writes through either name show on
     * both.
     */
    val viewModel = CustomerWaitingViewModel(savedStateHandle)


    val navigationModelFlow = viewModel.navigationModelState.asStateFlow()
    val _stepState = viewModel.stepState
    val _remainingTimeState = viewModel.remainingTimeState
    val _messageState = viewModel.messageState
    val _errorState = viewModel.errorState
    val _buttonState = viewModel.buttonState
    val _videoStatusState = viewModel.videoStatusState
    val _confirmState = viewModel.confirmState
    val _cancelState = viewModel.cancelState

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


    init {
        // Only a reentry starts an inquiry on creation; a first visit waits for user actions.
        if (viewModel.isReentry) {
            onAction(InquireState)
        }
    }

    override fun onViewStateChanged(data: WaitingAuthenticationResult) {
        setViewState(data)
        when (data) {
            is StateInquirySuccess -> {
                val inquiryResult = data.inquiryResult
                if (inquiryResult != null) {
                    val navigationModelState = viewModel.navigationModelState
                    // The status is positional, and a missing inquiry status falls back to the one
                    // from the route, not the current state.
                    navigationModelState.value = navigationModelState.value.copy(
                        inquiryResult.status ?: viewModel.routeNavigationModel.status,
                        isVideoRequired = inquiryResult.isVideoRequired,
                        isSignatureRequired = inquiryResult.isSignatureRequired,
                        message = inquiryResult.message,
                        trackingCode = inquiryResult.trackingCode,
                        requestId = inquiryResult.requestId
                    )
                    // Derived states are refreshed only after the model is replaced, so they read
                    // the new values.
                    viewModel.updateStates()
                }
                // The model is updated first, so the waiting-for-confirmation message is posted
                // after state reflects that step.
                if (inquiryResult != null && inquiryResult.status == AuthenticationStep.WAITING_FOR_VIDEO_CONFIRMATION) {
                    val message = inquiryResult.message
                        ?: application.getString(R.string.register_customer_waiting_waiting_for_video_default_error)
                    val messageData = Response2(message, DefaultMessage, ErrorTypes.INSTANCE)
                    (MessageBus.messages as ResponseStateMessageQueue).post(ResponseStateMessage(messageData))
                }
            }

            is VideoCompareSuccess -> {
                val videoCompareResult = data.videoCompareResult
                if (videoCompareResult != null) {
                    val navigationModelState = viewModel.navigationModelState
                    // Only the status changes; other fields keep their current values.
                    navigationModelState.value = navigationModelState.value.copy(
                        videoCompareResult.status ?: viewModel.routeNavigationModel.status
                    )
                    viewModel.updateStates()
                }
            }

            is VideoCompareError -> {
                val error = data.error
                if (error != null) {
                    val errorMessage = error.errorMessage
                    val navigationModelState = viewModel.navigationModelState
                    // Replaces only the message, with no change to the step or status.
                    navigationModelState.value = navigationModelState.value.copy(message = errorMessage)
                    viewModel.updateStates()
                }
            }

            else -> {}
        }
    }

    override fun createInitialState(): WaitingAuthenticationResult = ViewState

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
