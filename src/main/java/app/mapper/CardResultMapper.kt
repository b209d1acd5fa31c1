package app.mapper

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import app.transfer.state.SecondPinSuccess
import card.domain.CardOtpResponseDomainEntity
import loan.event.CardListCategory
import loan.event.NoneState
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.DataState
import loan.event.StateEvent

/**
 * Written from its callers: the result mapper of the source-card refresh (kind 1, CardRequest),
 * the document upload (12, VideoUploadRequest), the card-to-card second pin request (14, mapped
 * below) and the saved-card refresh (19) over (result, the request, kind). The error, network-error and empty
 * paths are the base mapper's, tied to the request when it is a [StateEvent]; the continuations
 * in app/city/state, app/loan3, app/report/state and app/username resume its mapError, mapEmpty
 * and networkError. The success state of the
 * other kinds stands nowhere in the callers, so they map no data.
 */
class CardResultMapper(
    body: SealedMarker,
    val context: Any?,
    val kind: Int,
) : SuspendResultMapper<DataState>(body, context as? StateEvent) {

    /**
     * Kind 14 (a card-to-card second PIN request): the request went out, shown as SecondPinSuccess
     * with no message; the V1 reply carries the code and whether it fills the input (otp, fill),
     * the other replies carry none. The other kinds map no data.
     */
    override suspend fun mapData(data: Any?): DataState? = when (kind) {
        14 -> DataState(
            ResponseStateMessage(Response2(null, CardListCategory.INSTANCE, NoneState.INSTANCE)),
            SecondPinSuccess((data as? CardOtpResponseDomainEntity)?.otp, (data as? CardOtpResponseDomainEntity)?.fill == true),
            context as? StateEvent,
        )
        else -> null
    }
}
