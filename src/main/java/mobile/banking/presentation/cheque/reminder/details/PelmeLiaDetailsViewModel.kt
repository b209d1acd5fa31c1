/*
 * Loads and shows one cheque reminder's details, with the reminder picked by the Details route
 * read from saved state. The base view state is wrapped by ViewModelFlow and exposed as uiState,
 * with upstream errors handed to ErrorFlowHandler. onStateEvent builds a PelmeLiaDetailsFlow over
 * the interactor's repository and runs it through handleStateEvent. The states it produces become
 * the view state that uiState is built from. A DelayedEventSender is started in init. Before any
 * fetch, the view state is InitialDetailsState.
 */
package mobile.banking.presentation.cheque.reminder.details

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.bridge.ChannelBridge
import app.bridge.FetchPelmeLiaDetailsEvent
import chequedetails.InitialDetailsState
import app.stream.PelmeLiaRepositoryHolder as PelmeLiaInteractor
import app.flow4.ItemDeleteCallback
import pelmelia.details.ui.DelayedEventSender
import app.vellato.FlowCaseAdapter
import app.callbacks3.ErrorFlowHandler
import kotlinx.coroutines.launch
import mobile.banking.presentation.cheque.reminder.navigation.PelmeLiaScreens
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.galnovik.PelmeLiaDetailsFlow
import app.ui.components.ContentState
import app.composables2.BaseViewModel2
import app.callbacks2.ViewModelFlow

public class PelmeLiaDetailsViewModel(
    application: Application,
    private val reminderInteractor: PelmeLiaInteractor,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<ChannelBridge>(application) {

    /**
     * The route's typeMap is passed so that the route's non-primitive arguments can be decoded
     * from the saved state.
     */
    val detailsRoute = savedStateHandle.toRoute<PelmeLiaScreens.Details>(PelmeLiaScreens.Details.typeMap)

    val uiState: Flow<ContentState>

    init {
        val viewStateFlow = getViewStateFlow()
        val viewModelFlow = ViewModelFlow(7, arrayOf(viewStateFlow), this)
        val flowErrorHandler = ErrorFlowHandler(1)
        // catch only handles exceptions thrown upstream of it, not those thrown by the screen's
        // own collector, and the flow completes once the handler has run.
        uiState = (viewModelFlow as Flow<ContentState>).catch(flowErrorHandler)
        // Launched in viewModelScope, so the delayed send is cancelled if the view model is
        // cleared before it fires.
        viewModelScope.launch { DelayedEventSender(this@PelmeLiaDetailsViewModel).sendAfterDelay() }

    }

    /**
     * Each state emitted by a handled event goes through setViewState, which feeds the flow that
     * uiState is built from.
     */
    override fun onViewStateChanged(data: ChannelBridge) {
        setViewState(data)
    }

    fun onStateEvent(stateEvent: FetchPelmeLiaDetailsEvent) {
        when (stateEvent) {

            is FetchPelmeLiaDetailsEvent -> {
                // Each fetch event runs its own job for the given reminderId; state updates reach
                // the screen through onViewStateChanged.
                val fetchDetailsFlow = flow<Any> { PelmeLiaDetailsFlow(reminderInteractor.repository, stateEvent.reminderId)(this) }
                val fetchDataCallback = ItemDeleteCallback(stateEvent, 6)
                val callback = FlowCaseAdapter(13, fetchDetailsFlow, fetchDataCallback)
                handleStateEvent(stateEvent, callback)            }
        }
    }

    /**
     * The state uiState starts from, before any fetch event has been handled.
     */
    override fun createInitialState(): ChannelBridge {
        return InitialDetailsState
    }

}
