package app.card.drabeza

import app.error.model.SealedMarker
import app.evdevia.domain.EvdeViaDepositConfigResponseDomainEntity
import app.evdevia.domain.EvdeViaDepositReportResponseDomainEntity
import app.network.result.SuspendResultMapper
import evdevia.DrabeZaStateEvent
import evdevia.GetConfigStateEvent
import evdevia.GetConfigSuccess
import evdevia.GetReportListStateEvent
import evdevia.GetReportListSuccess
import evdevia.ReportListError
import evdevia.ReportListLoading
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.NoneState
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.core.model.common.ErrorResponseDomainEntity

/**
 * Maps the subsidiary-deposit report filter's results to its view states: loading while a call
 * runs, the config or the report list on success, the error state (with the error message) on a
 * failure.
 */
class ReportFilterResultMapper(
    result: SealedMarker,
    private val event: DrabeZaStateEvent,
) : SuspendResultMapper<DataState>(result, event) {

    // The config fills the filter quietly; the report's success message sends the screen on to the
    // list.
    override suspend fun mapData(data: Any?): DataState = when (event) {
        is GetConfigStateEvent -> DataState(
            ResponseStateMessage(Response2(null, CardListCategory.INSTANCE, NoneState.INSTANCE)),
            GetConfigSuccess(data as EvdeViaDepositConfigResponseDomainEntity?),
            event,
        )

        is GetReportListStateEvent -> DataState(
            ResponseStateMessage(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)),
            GetReportListSuccess(data as EvdeViaDepositReportResponseDomainEntity),
            event,
        )
    }

    override suspend fun mapEmpty(): DataState = DataState(null, ReportListLoading, null)

    override suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? =
        super.mapError(errorResponse)?.also { it.viewState = ReportListError }

    override suspend fun networkError(): DataState? =
        super.networkError()?.also { it.viewState = ReportListError }
}
