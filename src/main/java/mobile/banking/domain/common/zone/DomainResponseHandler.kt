package mobile.banking.domain.common.zone

import mobile.banking.domain.state.DataState
import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.Response
import mobile.banking.domain.state.StateEvent
import mobile.banking.domain.state.UIComponentType

/**
 * Turns the [DomainResult] of a zone check (safeZoneCall) into the [DataState] an interactor emits
 * before it calls the server: a failed run or a check of type Error gives an error state with its
 * message, shown in a dialog; a passed check gives a state with no message, so the interactor goes on.
 */
open class DomainResponseHandler<ViewState>(
    private val response: DomainResult<ZonePolicyResult?>,
    private val stateEvent: StateEvent?
) {

    suspend fun getResult(): DataState<ViewState> = when (response) {
        is DomainResult.GenericError -> handleError(response.errorMessage)
        is DomainResult.Success -> handleSuccess(response.data)
    }

    /** A null result counts as passed. */
    open suspend fun handleSuccess(resultObj: ZonePolicyResult?): DataState<ViewState> =
        if (resultObj?.hasError() == true) handleError(resultObj.message)
        else DataState(stateEvent = stateEvent)

    open suspend fun handleError(errorMessage: String?): DataState<ViewState> =
        DataState.error(
            response = Response(
                message = errorMessage,
                uiComponentType = UIComponentType.Dialog,
                messageType = MessageType.Error
            ),
            stateEvent = stateEvent
        )
}
