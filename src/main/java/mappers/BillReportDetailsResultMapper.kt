package mappers

import app.bill.BillStateEvent
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import bill.payment.BillPaymentReportDomainEntity
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.NoneState
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.core.model.common.ErrorResponseDomainEntity
import reportdetails.LoadReportDetails

/**
 * Maps the stored bill report's lookup (BillReportDetailsViewModel, ChargeAmountMapper kind 3):
 * loading, the report, or the failed load.
 */
class BillReportDetailsResultMapper(
    result: SealedMarker,
    private val event: LoadReportDetails,
) : SuspendResultMapper<DataState>(result, event) {

    override suspend fun mapData(data: Any?): DataState = DataState(
        ResponseStateMessage(Response2(null, CardListCategory.INSTANCE, NoneState.INSTANCE)),
        BillStateEvent.Success(data as BillPaymentReportDomainEntity?),
        event,
    )

    override suspend fun mapEmpty(): DataState = DataState(null, BillStateEvent.Loading, null)

    override suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? =
        super.mapError(errorResponse)?.also { it.viewState = BillStateEvent.Error }

    override suspend fun networkError(): DataState? =
        super.networkError()?.also { it.viewState = BillStateEvent.Error }
}
