package app.composables2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.transfer2.TransferRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import loan.event.DefaultMessage
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import mobile.module.compose.components.ViewState

/**
 * Base for view models that keep one view state and route responses and state events through a
 * per-instance TransferRepository.
 */
abstract class BaseViewModel2(application: Application) : AndroidViewModel(application) {
    abstract fun getDefaultViewState(): ViewState
    private val stateHolder = TransferRepository(this)

    private val viewStateFlow = MutableStateFlow<ViewState?>(null)
    abstract fun onViewStateChanged(viewState: ViewState)
    /**
     * The flow is filled with the default state on first access, so collectors never see null
     * after calling this.
     */
    fun getViewStateFlow() :MutableStateFlow<ViewState?>{
        if(viewStateFlow.value==null){
            viewStateFlow.value = getDefaultViewState()
        }
        return this.viewStateFlow
    }

    fun getViewStateOrDefault(): ViewState {
        val currentState = getViewStateFlow().value
        // The fallback only applies if a caller has set the flow back to null after it was first
        // filled.
        return currentState ?: getDefaultViewState()
    }

    fun setViewState(newViewState: ViewState) {
        // Writes straight to the field without the lazy default, so setting a state before any
        // read skips getDefaultViewState.
        this.viewStateFlow.value = newViewState
    }
    val eventFlow = stateHolder.eventFlow
    fun getQueueFlow() = stateHolder.messageQueue.queueFlow
    fun postResponse(response: Response2) {
        // A response equal to one already queued is not added a second time.
        stateHolder.messageQueue.addIfAbsent(ResponseStateMessage(response = response))
    }
    fun removeFirstEvent() {
        // Drops the head of the queue, the message the UI has just handled.
        stateHolder.messageQueue.remove(0)
    }
    fun handleStateEvent(stateEvent: StateEvent, jobFunction: Flow<Any?>) {
        val messageQueue = stateHolder.messageQueue
        val stateEventTracker = stateHolder.stateEventTracker
        val currentList2 = stateEventTracker.d
        // Ignore the event while it is already running or while the head of the queue is a default message
        if (
            !currentList2.containsKey(stateEvent.name()) &&
            (messageQueue.isQueueEmpty() || messageQueue.get(0).response.message != DefaultMessage)
        ) {
            // Marks the event as running before the flow starts, so a second call with the same
            // name is ignored.
            currentList2[stateEvent.name()] = stateEvent
            stateEventTracker.F()
            var scope = stateHolder.coroutineScope
            // The scope is created once and reused for every later event of this view model.
            if (scope == null) {
                scope = CoroutineScope(Dispatchers.IO)
                stateHolder.coroutineScope = scope
            }
            // Each emission goes to handleDataState on Dispatchers.IO; the job is not kept, so it
            // can't be cancelled from here.
            jobFunction.onEach { dataState -> stateHolder.handleDataState(dataState) }.launchIn(scope)
        }
    }
}
