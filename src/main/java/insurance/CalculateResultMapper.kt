package insurance

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import java.math.BigDecimal
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage

/**
 * Maps the life-insurance calculation's result to the loan request form's state: the amount as [CalculateSuccess]
 * (no message shown), or the error the base mapper builds.
 */
class CalculateResultMapper(marker: SealedMarker, private val event: CalculateStateEvent) :
    SuspendResultMapper<DataState>(marker, event) {
    override suspend fun mapData(data: Any?): DataState = DataState(
        ResponseStateMessage(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)),
        CalculateSuccess(data as BigDecimal?),
        event
    )
}
