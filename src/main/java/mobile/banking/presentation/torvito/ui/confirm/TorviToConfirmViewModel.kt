package mobile.banking.presentation.torvito.ui.confirm

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.compose.screens2.ViewModelCallbackAdapter
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import app.invoice.coroutines.TorviToDependencies
import app.invoice.coroutines.TorviToFlowCollector
import app.invoice.coroutines.TorviToStateCollector
import kotlinx.coroutines.flow.flow
import app.state2.ConfirmInitialState
import app.state2.CardTransferDependencies
import app.state2.OtpReset
import app.state2.ReturnToSelection
import app.state2.OtpSuccess
import app.ui.components.IssueCardActivationEmpty
import app.ui.components.NoSelection
import app.ui.components.RemainedTimeSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import loan.event.ViewState
import mobile.banking.presentation.torvito.navigation.TorviToScreens
import mobile.banking.util.AppHelper
import mobile.banking.util.CardDataStore
import app.simcard.charge3.TorviToUiModel as SimCardChargeUiModel

class TorviToConfirmViewModel(
    application: Application,
    private val sourceCardRepository: TorviToDependencies,
    private val destinationCardRepository: TorviToDependencies,
    private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2<ViewState>(application) {

    /**
     * Initial state is built once from the Confirm route arguments held in the saved state.
     */
    val mutableState = run {
        val confirmScreen = savedStateHandle.toRoute<TorviToScreens.Confirm>()
        val card = CardDataStore.findCardByNumber(confirmScreen.cardNumber)
        // The branch holds the expiry month and year separated by '/'
        val (oldestRecordId, currentRecordId) = card?.branch?.split('/')
            .let { it?.getOrNull(0) to it?.getOrNull(1) }

        MutableStateFlow(
            SimCardChargeUiModel(
                card = card,
                chargeAmount = confirmScreen.chargeAmount,
                phoneNumber = TextFieldValue(confirmScreen.phoneNumber.orEmpty()),
                simOperator = confirmScreen.operator,
                otpState = AppHelper.getRemainingOtpTime(confirmScreen.cardNumber)
                    .takeIf { it != 0L }
                    ?.let { RemainedTimeSuccess(it) }
                    ?: IssueCardActivationEmpty,
                expireMonth = TextFieldValue(oldestRecordId.orEmpty()),
                expireYear = TextFieldValue(currentRecordId.orEmpty()),
                isSourceCardSelectable = false,
                chargeType = confirmScreen.chargeType
            )
        )
    }

    override fun onViewStateChanged(viewState: ViewState) {
        // The cast throws ClassCastException for a view state that is not a
        // CardTransferDependencies.
        viewState as CardTransferDependencies
        when (viewState) {
            OtpReset -> {
                mutableState.value = readOnlyState.value.copy(otpState = IssueCardActivationEmpty)
            }

            ReturnToSelection -> {
                mutableState.value = readOnlyState.value.copy(otpState = NoSelection)
            }

            is OtpSuccess -> {
                // The timer is keyed by the card's account number, while the initial remaining
                // time was looked up by card number.
                AppHelper.startOtpTimer(mutableState.value.card?.accountNumber)
                mutableState.value = readOnlyState.value.copy(
                    secondPin = TextFieldValue(viewState.cardOtpResponseDomainEntity.otp ?: ""),
                    otpState = RemainedTimeSuccess(120000L)
                )
            }
        }
        // Forwarded after the local state update, so observers of both see the same step.
        setViewState(viewState)
    }

    /**
     * Declared after onViewStateChanged but built during construction, before any view state
     * arrives.
     */
    val readOnlyState = mutableState.asStateFlow()

    /** The screen's edited charge model (ViewModelCallbackAdapter case 4, the bound reference the route passes). */
    fun onUiModelChanged(value: SimCardChargeUiModel) {
        ViewModelCallbackAdapter(1, this, TorviToConfirmViewModel::class.java, "onUiModelChanged", "onUiModelChanged(Ljava/lang/Object;)V", 0, 4).invoke(value)
    }
    /** The view state handler the actions' runners feed (ViewModelCallbackAdapter case 5). */
    val stateManager: (ViewState) -> Unit
        get() = { onViewStateChanged(it) }

    /** Runs an action's runner in the view model's scope (on the main thread, as view states are handled). */
    fun dispatchAction(action: Any, runner: suspend () -> Unit) {
        viewModelScope.launch { runner() }
    }

    /** The charge form the result step writes (case 5's TransferToResultAction). */
    val _uiState: MutableStateFlow<SimCardChargeUiModel>
        get() = mutableState

    /** The card whose details the screen is asked to show (case 5's ShowCardInfoAction); none at first. */
    val _navigation = MutableStateFlow<simcardchargeconfirm.ShowCardInfoAction?>(null)

    /**
     * The confirm screen's events (the route's onEventSent): the top-up and the pin purchase run through their
     * collectors (the confirm check, then the charge, each reply mapped to the screen's state); the second PIN
     * request is the charge repository's alvenor2 call, mapped as the other OTP requests are (OtpSuccess, or
     * OtpReset on an error).
     */
    fun setStateEvent(event: app.state2.ReportCallback) {
        val deps = sourceCardRepository
        handleStateEvent(event, when (event) {
            is app.state2.TopUpStateEvent -> flow<Any> { TorviToStateCollector(deps, event) }
            is app.state2.PinStateEvent -> flow<Any> { TorviToFlowCollector(deps, event) }
            is app.state2.AlvenorStateEvent -> flow<Any?> {
                val repository = deps.torviToRepository
                // The record's accountNumber holds the card number (its cardNumber the holder's name, as CardDataStore fills it).
                val request = app.simcard.charge.TorviToAlvenor2RequestDomainEntity(event.mobileNumber, event.card?.accountNumber, event.amount)
                val result = mobile.banking.viewmodel.safeApiCall(repository.coroutineScope) { app.welverex.SubmitChargeRequest(repository, request).invoke() }
                // Sent: the countdown starts and the user types the PIN the message brought (OtpSuccess with no code);
                // refused: the button is back at rest (OtpReset) with the server's message.
                val sent = loan.event.DataState(null, app.state2.OtpSuccess(card.domain.CardOtpResponseDomainEntity(null, false, null, null)), app.state2.ChargeStateEvent(event))
                emit(if (result is app.error.model.ApiSuccess) sent
                    else runCatching { app.transfer.deposit.ErrorResponseHandler(result, app.state2.ChargeStateEvent(event), false, 0).map() }.getOrNull()
                        ?: loan.event.DataState(null, app.state2.OtpReset, app.state2.ChargeStateEvent(event)))
            }
            else -> kotlinx.coroutines.flow.emptyFlow()
        })
    }

    override fun createInitialState(): ViewState = ConfirmInitialState
}
