package mobile.banking.presentation.zaltarex.ui.inquiry

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import zaltarex.ZaltaRexDataHolder
import app.ui.sheet.StateFlowCollector
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem
import app.zaltarex.validation.InquiryEvent
import app.zaltarex.validation.InquiryInitialEvent
import app.zaltarex.validation.ZaltaRexValidationStateEvent
import app.zaltarex.inquiry.collectSelectedPackage
import app.transfer.ceiling2.ViewModelCallbackDispatcher
import io.sentry.k2_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loan.event.DepositInquirySubmitAction
import wallet.state.WalletState
import app.composables2.BaseViewModel2
import mobile.banking.presentation.zaltarex.navigation.ZaltaRexScreens
import mobile.banking.util.CardDataStore
import mobile.core.model.zaltarex.SimCardType
import app.ui.zaltarex.ZaltaRexUiModel as ConfirmUiState

class ZaltaRexInquiryViewModel(private val application: Application, @JvmField val savedStateHandle: SavedStateHandle, val errorReporter: k2_2, private val zaltaRexDataHolder: ZaltaRexDataHolder) : BaseViewModel2<InquiryEvent>(application) {

    /**
     * The route arguments are decoded from the saved state, so they survive process recreation.
     */
    private val screen = savedStateHandle.toRoute<ZaltaRexScreens.Inquiry>()

    val state = MutableStateFlow(
        ConfirmUiState(
            card = CardDataStore.findCardByNumber(screen.defaultCard),
            isSourceCardSelectable = screen.isSourceCardSelectable
        )
    )

    val stateFlow: StateFlow<ConfirmUiState> = state.asStateFlow()

    /** The holder the route fills before opening the confirm screen. */
    val dataHolder: ZaltaRexDataHolder get() = zaltaRexDataHolder

    init {
        // The collection runs until viewModelScope is cancelled in onCleared; each package the list
        // screen writes under "selectedZaltaRex" goes into the state (onSelectedPackage).
        viewModelScope.launch {
            collectSelectedPackage(this@ZaltaRexInquiryViewModel)
        }
    }

    override fun onViewStateChanged(data: InquiryEvent) {
        setViewState(data)
    }

    override fun createInitialState(): InquiryEvent = InquiryInitialEvent

    /** A package the list screen sent back under "selectedZaltaRex" (StateFlowCollector case 12). */
    suspend fun onSelectedPackage(value: ZaltaRexResponseDomainItem?) {
        StateFlowCollector(this, 12).emit(value)
    }

    /** The route's UI model edits (ViewModelCallbackDispatcher case 15, the bound reference the route passes). */
    fun onUiModelChanged(value: ConfirmUiState) {
        ViewModelCallbackDispatcher(this, 15).invoke(value)
    }

    /** The screen's package check, run through the inquiry validation flow (ViewModelCallbackDispatcher case 14). */
    fun setStateEvent(value: ZaltaRexValidationStateEvent) {
        ViewModelCallbackDispatcher(this, 14).invoke(value)
    }

    /**
     * The route has acted on the queue's head: the success head, which opens the confirm screen,
     * was removed there; any other head, the error once its message is shown included, is dropped
     * here, so it cannot block later messages (as the other routes' else branch does).
     */
    fun onQueueMessageHandled() {
        val response = queueFlow.value?.response ?: return
        if (response.messageType != DepositInquirySubmitAction.INSTANCE) {
            removeFirstEvent()
        }
    }

    /**
     * Besides resetting the shared holder, the global wallet cache is cleared, so any other holder
     * of that cache sees it empty afterwards.
     */
    override fun onCleared() {
        zaltaRexDataHolder.record = null
        zaltaRexDataHolder.domainItem = null
        zaltaRexDataHolder.mobileNumber = null
        zaltaRexDataHolder.simCardOperator = null
        zaltaRexDataHolder.simType = SimCardType.PREPAID
        WalletState.cache.clear()
        super.onCleared()
    }
}
