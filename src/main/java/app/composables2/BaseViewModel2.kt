package app.composables2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import loan.event.DataState
import loan.event.DefaultMessage
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.ResponseStateMessageQueue

/**
 * Base for view models that keep one view state and route responses and state events through a
 * per-instance message queue and set of running events.
 */
abstract class BaseViewModel2<VS>(application: Application) : AndroidViewModel(application) {
    abstract fun createInitialState(): VS
    private val messageQueue = ResponseStateMessageQueue()
    // Running state events by name; eventFlow is true while any of them runs.
    internal val runningEvents = HashMap<String, Any>()
    private var coroutineScope: CoroutineScope? = null

    private val viewStateHolder = MutableStateFlow<VS?>(null)
    abstract fun onViewStateChanged(data: VS)
    /**
     * The flow is filled with the default state on first access, so collectors never see null
     * after calling this.
     */
    fun getViewStateFlow() :MutableStateFlow<VS?>{
        if(viewStateHolder.value==null){
            viewStateHolder.value = createInitialState()
        }
        return this.viewStateHolder
    }
    @get:JvmName("viewStateFlowProperty")
    val viewStateFlow: MutableStateFlow<VS?> get() = getViewStateFlow()

    fun getViewStateOrDefault(): VS {
        val currentState = getViewStateFlow().value
        // The fallback only applies if a caller has set the flow back to null after it was first
        // filled.
        return currentState ?: createInitialState()
    }
    @get:JvmName("viewStateOrDefaultProperty")
    val viewStateOrDefault: VS get() = getViewStateOrDefault()

    fun setViewState(newViewState: VS) {
        // Writes straight to the field without the lazy default, so setting a state before any
        // read skips createInitialState.
        this.viewStateHolder.value = newViewState
    }
    val eventFlow = MutableStateFlow(false)
    fun getQueueFlow() = messageQueue.headFlow
    @get:JvmName("queueFlowProperty")
    val queueFlow get() = getQueueFlow()
    fun postResponse(response: Response2) {
        // A response equal to one already queued is not added a second time.
        messageQueue.addIfAbsent(ResponseStateMessage(response = response))
    }
    fun removeFirstEvent() {
        // Drops the head of the queue, the message the UI has just handled.
        messageQueue.removeAt(0)
    }
    fun handleStateEvent(stateEvent: Any, jobFunction: Flow<Any?>) {
        val currentList2 = runningEvents
        // Ignore the event while it is already running or while the head of the queue is a dialog message
        if (
            !currentList2.containsKey(eventName(stateEvent)) &&
            (messageQueue.isQueueEmpty || messageQueue.get(0).response.uiComponentType != DefaultMessage)
        ) {
            // Marks the event as running before the flow starts, so a second call with the same
            // name is ignored.
            currentList2[eventName(stateEvent)] = stateEvent
            eventFlow.value = currentList2.isNotEmpty()
            var scope = coroutineScope
            // The scope is created once and reused for every later event of this view model.
            if (scope == null) {
                scope = CoroutineScope(Dispatchers.IO)
                coroutineScope = scope
            }
            // Each emission goes to handleDataState on Dispatchers.IO; the job is not kept, so it
            // can't be cancelled from here.
            jobFunction.onEach { dataState -> handleDataState(dataState as? DataState) }.launchIn(scope)
        }
    }

    override fun onCleared() {
        coroutineScope?.cancel()
        coroutineScope = null
        super.onCleared()
    }

    /**
     * The event's own name (its getEventName() or eventName(): WalletBalanceStateEvent's carries the
     * wallet's number, so each wallet's balance runs on its own), else its class's: one running job per name.
     */
    private fun eventName(stateEvent: Any): String =
        stateEvent.javaClass.methods.firstOrNull { it.parameterCount == 0 && (it.name == "getEventName" || it.name == "eventName") }
            ?.also { it.isAccessible = true }?.invoke(stateEvent) as? String ?: stateEvent.javaClass.name

    /**
     * Applies one DataState on the main dispatcher: the view state goes to onViewStateChanged, the
     * message is queued, and the finished event is no longer running.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun handleDataState(dataState: DataState?) {
        dataState ?: return
        withContext(Dispatchers.Main) {
            dataState.viewState?.let { onViewStateChanged(it as VS) }
            dataState.responseStateMessage?.let { messageQueue.addIfAbsent(it) }
            dataState.stateEvent?.let {
                runningEvents.remove(eventName(it))
                eventFlow.value = runningEvents.isNotEmpty()
            }
        }
    }
}
