package mobile.banking.presentation.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import mobile.banking.domain.state.DataState
import mobile.banking.domain.state.ResponseStateMessage
import mobile.banking.domain.state.StateEvent

/**
 * A screen's view model: it hands each state event to an interactor flow (launchJob) and turns the
 * flow's DataStates into the view state, the message to show and the progress flag.
 */
abstract class BaseViewModel<VS, SE : StateEvent>(application: Application) : AndroidViewModel(application) {

    private val _viewState = MutableStateFlow<VS?>(null)
    val viewState: StateFlow<VS?> get() = _viewState

    private val _responseStateMessage = MutableStateFlow<ResponseStateMessage?>(null)
    val responseStateMessage: StateFlow<ResponseStateMessage?> get() = _responseStateMessage

    private val runningStateEvents = mutableListOf<StateEvent>()
    private val _shouldDisplayProgressBar = MutableStateFlow(false)
    val shouldDisplayProgressBar: StateFlow<Boolean> get() = _shouldDisplayProgressBar

    abstract fun handleNewData(data: VS)

    abstract fun setStateEvent(stateEvent: SE)

    abstract fun initNewViewState(): VS

    fun setViewState(viewState: VS) {
        _viewState.value = viewState
    }

    fun getCurrentViewStateOrNew(): VS = _viewState.value ?: initNewViewState()

    fun clearStateMessage() {
        _responseStateMessage.value = null
    }

    /**
     * Collects the job in viewModelScope; the progress bar shows while any running event asks for it.
     */
    fun launchJob(stateEvent: SE, job: Flow<DataState<VS>?>) {
        addStateEvent(stateEvent)
        job.onEach { dataState ->
            dataState?.data?.let { handleNewData(it) }
            dataState?.responseStateMessage?.let { _responseStateMessage.value = it }
        }.onCompletion {
            removeStateEvent(stateEvent)
        }.launchIn(viewModelScope)
    }

    private fun addStateEvent(stateEvent: StateEvent) {
        runningStateEvents.add(stateEvent)
        _shouldDisplayProgressBar.value = runningStateEvents.any { it.shouldDisplayProgressBar() }
    }

    private fun removeStateEvent(stateEvent: StateEvent) {
        runningStateEvents.remove(stateEvent)
        _shouldDisplayProgressBar.value = runningStateEvents.any { it.shouldDisplayProgressBar() }
    }
}
