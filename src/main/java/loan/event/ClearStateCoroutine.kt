/*
 * Applies one DataState to the handler's parts, skipping each part that is null. A view state is
 * pushed to the view model, and a response message is queued unless an equal one is already there.
 * For a state event, its detail key is removed from the event store, and then the store's loading
 * state is worked out again.
 */
package loan.event

import app.composables2.BaseViewModel2
import app.transfer2.TransferRepository

class ClearStateCoroutine(private val dataState: DataState, private val handler: TransferRepository)
{
    
    suspend fun invoke() {
        
        val viewState = dataState.viewState
        
        if (viewState != null) {
            (handler.confirmResponseMapper as BaseViewModel2<ViewState>).onViewStateChanged(viewState)
        }
        
        val responseMessage = dataState.responseStateMessage
        
        if (responseMessage != null) (handler.responseMapper as ResponseStateMessageQueue).addIfAbsent(
                responseMessage
        )
        
        val stateEvent = dataState.stateEvent
        
        if (stateEvent != null) {
            val stateEventStore = handler.requestMapper as io.sentry.clientreport.d_2
            stateEvent.getDetail()
            (stateEventStore.d as HashMap<String, Any?>).remove(stateEvent.getDetail())
            // The running flag is worked out again from the events left (d_2.updateLoadingState).
            stateEventStore.updateLoadingState()
        }
        
    }
}
