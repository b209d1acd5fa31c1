package mobile.banking.domain.common.cache

import mobile.banking.data.common.cache.CacheResult
import mobile.banking.domain.state.DataState
import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.Response
import mobile.banking.domain.state.StateEvent
import mobile.banking.domain.state.UIComponentType

/**
 * Written from its callers (the card transfer report handlers), beside ResultResponseHandler: turns
 * the [CacheResult] of a cache read into the [DataState] an interactor emits. A read with data goes to
 * [handleSuccess]; a failed read becomes an error state with its message. [handleError] is the error
 * state of a read whose data is at hand; the handlers add their error view state to it.
 */
abstract class CacheResponseHandler<ViewState, Data>(
    private val response: CacheResult<Data>,
    private val stateEvent: StateEvent?
) {

    suspend fun getResult(): DataState<ViewState>? = when (response) {
        is CacheResult.Success -> handleSuccess(response.value)
        is CacheResult.GenericError -> errorState(response.errorMessage ?: "")
    }

    abstract suspend fun handleSuccess(cacheResultObj: Data): DataState<ViewState>

    open suspend fun handleError(cacheResultObj: Data, errorMessage: String): DataState<ViewState>? =
        errorState(errorMessage)

    /** Only the message is shown, in a dialog. */
    private fun errorState(errorMessage: String): DataState<ViewState> =
        DataState.error(
            response = Response(
                message = errorMessage,
                uiComponentType = UIComponentType.Dialog,
                messageType = MessageType.Error
            ),
            stateEvent = stateEvent
        )
}
