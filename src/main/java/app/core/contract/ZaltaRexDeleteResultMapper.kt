package app.core.contract

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage

/**
 * The internet-package report delete's result (ItemDeleteCallback kind 29): rows deleted give
 * ClearSearchEvent, on which the list clears its search and loads again; no row deleted gives
 * ReportListInitialState, as the charge twin's delete maps a count (ResponseMapper kind 6).
 */
class ZaltaRexDeleteResultMapper(
    marker: SealedMarker,
    private val event: DeleteStateEvent<*>,
) : SuspendResultMapper<DataState>(marker, event) {

    override suspend fun mapData(data: Any?): DataState? {
        val deleted = data as Int?
        return DataState(
            responseStateMessage = ResponseStateMessage(
                Response2(
                    message = null,
                    uiComponentType = CardListCategory.INSTANCE,
                    messageType = DepositInquirySubmitAction.INSTANCE,
                )
            ),
            viewState = if (deleted != null && deleted > 0) ClearSearchEvent else ReportListInitialState,
            stateEvent = event,
        )
    }
}
