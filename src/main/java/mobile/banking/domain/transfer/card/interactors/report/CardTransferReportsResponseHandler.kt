/*
 * Converts the cached result of the card transfer report list into a DataState for the UI. It
 * mirrors the single-report handler through the same CacheResponseHandler hooks. Success wraps the
 * whole list in GetAllCardTransferReportSuccess. Error keeps the DataState built by the base
 * handler and sets GetAllCardTransferReportError.
 */
package mobile.banking.domain.transfer.card.interactors.report

import mobile.banking.data.common.cache.CacheResult
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import mobile.banking.domain.common.cache.CacheResponseHandler
import mobile.banking.domain.state.DataState
import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.Response
import mobile.banking.domain.state.StateEvent
import mobile.banking.domain.state.UIComponentType
import mobile.banking.domain.transfer.card.interactors.common.state.report.CardTransferReportViewState

class CardTransferReportsResponseHandler(
    result: CacheResult<List<CardTransferReportDomainEntity>>,
    private val stateEvent: StateEvent
) : CacheResponseHandler<CardTransferReportViewState, List<CardTransferReportDomainEntity>>(
    result, stateEvent
) {
    /**
     * The list is passed through exactly as given, so an empty list still counts as a success. The
     * response carries no message and UIComponentType.None, and it is tagged with the caller's
     * stateEvent.
     */
    override suspend fun handleSuccess(cacheResultObj: List<CardTransferReportDomainEntity>): DataState<CardTransferReportViewState> {
        return DataState.data(
            response = Response(
                message = null,
                uiComponentType = UIComponentType.None,
                messageType = MessageType.Success
            ),
            data = CardTransferReportViewState.GetAllCardTransferReportSuccess(
                cacheResultObj
            ),
            stateEvent = stateEvent
        )
    }

    override suspend fun handleError(
        cacheResultObj: List<CardTransferReportDomainEntity>,
        errorMessage: String
    ): DataState<CardTransferReportViewState>? {
        // A null from the base handler is returned unchanged. Otherwise the view state becomes
        // GetAllCardTransferReportError, which carries no text, so errorMessage reaches the UI
        // only through the base handler's response.
        return super.handleError(cacheResultObj, errorMessage)?.apply {
            setViewState(CardTransferReportViewState.GetAllCardTransferReportError)
        }
    }
}
