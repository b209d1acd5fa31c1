/*
 * Converts the cached result of a single card transfer report into a DataState for the UI. It
 * overrides the success and error hooks of CacheResponseHandler, which receives the CacheResult
 * and the StateEvent. On success the entity is wrapped in CardTransferReportSuccess. On error the
 * base handler's DataState is kept, and only its view state is changed.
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

class CardTransferReportResponseHandler(
    result: CacheResult<CardTransferReportDomainEntity>,
    private val stateEvent: StateEvent
) : CacheResponseHandler<CardTransferReportViewState, CardTransferReportDomainEntity>(
    result, stateEvent
) {
    /**
     * The response has no message and UIComponentType.None. The caller therefore receives only the
     * new view state, tagged with the stateEvent it passed in.
     */
    override suspend fun handleSuccess(cacheResultObj: CardTransferReportDomainEntity): DataState<CardTransferReportViewState> {
        return DataState.data(
            response = Response(
                message = null,
                uiComponentType = UIComponentType.None,
                messageType = MessageType.Success
            ), data = CardTransferReportViewState.CardTransferReportSuccess(cacheResultObj),
            stateEvent = stateEvent
        )
    }

    override suspend fun handleError(
        cacheResultObj: CardTransferReportDomainEntity,
        errorMessage: String
    ): DataState<CardTransferReportViewState>? {
        // If the base handler returns null, null comes back and no view state is set. Otherwise
        // the view state is replaced with CardTransferReportError, which carries errorMessage.
        return super.handleError(cacheResultObj, errorMessage)?.apply {
            setViewState(CardTransferReportViewState.CardTransferReportError(errorMessage))
        }
    }
}
