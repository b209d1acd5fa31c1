package mobile.banking.presentation.torvito.ui.inquiry

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.compose.screens2.ViewModelCallbackAdapter
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import charge.request.ChargeResultFlow
import domain.ChargeRequestUseCase as CoroutineDispatchers
import loan.event.DataState
import torvito.TorviToValidationEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import loan.event.ViewState
import mobile.banking.presentation.torvito.navigation.TorviToScreens
import mobile.banking.util.CardDataStore
import mobile.core.model.torvito.ChargeType
import sim.card.flow.SimCardRepositoryHolder
import sim.card.flow.ChargeCollector
import torvito.TorviToIdle
import torvito.TorviToState
import app.simcard.charge3.TorviToUiModel as SimCardChargeUiModel

class TorviToInquiryViewModel(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    private val repository: CoroutineDispatchers,
    simCardRepositoryHolder: SimCardRepositoryHolder
) : BaseViewModel2<ViewState>(application) {
    /**
     * The source card comes from the route's defaultCard; an unknown number gives a null card.
     */
    val mutableState = run {
        val inquiryScreen = savedStateHandle.toRoute<TorviToScreens.Inquiry>()
        val sourceCard = CardDataStore.findCardByNumber(inquiryScreen.defaultCard)
        MutableStateFlow(
            SimCardChargeUiModel(
                isSourceCardSelectable = inquiryScreen.isSourceCardSelectable,
                card = sourceCard,
                chargeType = ChargeType.TopUp,
            )
        )
    }

    override fun onViewStateChanged(viewState: ViewState) {
        // Any view state that is not a TorviToState throws here.
        viewState as TorviToState
        setViewState(viewState)
    }
    val readOnlyState = mutableState.asStateFlow()

    /** The screen's edited charge model (ViewModelCallbackAdapter case 16, the bound reference the route passes). */
    fun onUiModelChanged(value: SimCardChargeUiModel) {
        ViewModelCallbackAdapter(1, this, TorviToInquiryViewModel::class.java, "onUiModelChanged", "onUiModelChanged(Ljava/lang/Object;)V", 0, 16).invoke(value)
    }
    /** The view state handler the actions' runners feed (ViewModelCallbackAdapter case 15). */
    val stateManager: (ViewState) -> Unit
        get() = { onViewStateChanged(it) }

    /** Runs an action's runner in the view model's scope (on the main thread, as view states are handled). */
    fun dispatchAction(action: Any, runner: suspend () -> Unit) {
        viewModelScope.launch { runner() }
    }

    override fun createInitialState(): ViewState = TorviToIdle

    /** The operator sheet's pick (DispatchAction 10): the charge form takes the new operator. */
    fun emitAction(action: SelectNewOperatorStateEvent) {
        mutableState.value = mutableState.value.copy(simOperator = action.newOperator)
    }

    /** The inquiry's continue: checks the charge form and, when it passes, reports the success the route navigates on. */
    fun setStateEvent(event: TorviToValidationEvent) {
        handleStateEvent(event, flow<DataState?> { ChargeResultFlow(event, repository).collect(this) })
    }
    /**
     * Cold flow: the holder is called only when something collects it.
     */
    val effectHandler = flow<Any?> { ChargeCollector(simCardRepositoryHolder).emitCharges(this) }
}
