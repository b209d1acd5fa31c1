package app.deposit

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import loan.event.DataState
import loan.event.StateEvent

/**
 * Written from its callers: one result mapper shared by the list screens' requests (destination
 * cards, destination IBANs, deposits, loans, source cards). [event] is the request the result
 * answers (UpdateOrderError, BelneLixInsert, InsertDestinationCardStateEvent, ...); [kind] names
 * which of them it is. The error, network-error and empty paths are the base mapper's, so a failed
 * request becomes an error state carrying the server's message (or the empty error entity the
 * repositories' "with error default" calls build), tied to the event when it is a [StateEvent].
 * The continuations in suspend/, app/flowmap and app/transfer/cardflow resume its mapError,
 * mapEmpty and networkError.
 */
class DispatchingStateHandler(
    result: SealedMarker,
    val event: Any?,
    val kind: Int,
) : SuspendResultMapper<DataState>(result, event as? StateEvent) {

    /**
     * The list screens build their own success view states from what they sent, so their kinds map
     * no data here. Kind 22 is the card-to-IBAN transfer's confirm (MellaRelResultFlow): its reply
     * becomes the confirm screen's success, with the result dialog the other card transfers show.
     */
    override suspend fun mapData(data: Any?): DataState? = when (kind) {
        22 -> DataState(
            responseStateMessage = loan.event.ResponseStateMessage(
                loan.event.Response2("انتقال وجه با موفقیت انجام شد.", loan.event.DefaultMessage, loan.event.DepositInquirySubmitAction.INSTANCE)
            ),
            viewState = app.transfer.state.MellaRelTransferSuccess(data as mobile.core.model.transfer.card.tosheba.MellaRelConfirmResponseDomainEntity),
            stateEvent = event as? StateEvent,
        )
        else -> null
    }
}
