package app.transfer.card

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.core.model.transfer.card.tocard.CardToCardInquiryResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelInquiryResponseDomainEntity

/**
 * Maps the card transfer inquiry reply of CardTransferRepository to the inquiry screen's state:
 * [type] 0 is card to card, 1 card to deposit, 2 card to IBAN. A success carries the reply in the
 * matching field of a CardTransferViewState (CardTransferInquiryViewModel.onViewStateChanged copies
 * that field into its state) and the submit message that takes the inquiry screen to its confirm screen; errors
 * take the base mapper's path, tagged with
 * [client] when it is a state event.
 */
internal class CardResultMapper(
    serverResult: SealedMarker,
    val client: Any?,
    val type: Int,
) : SuspendResultMapper<DataState>(serverResult, client as? StateEvent) {

    override suspend fun mapData(data: Any?): DataState = DataState(
        responseStateMessage = ResponseStateMessage(
            response = Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE),
        ),
        viewState = when (type) {
            0 -> CardTransferViewState(cardToCardInquiryResponseDomainEntity = data as CardToCardInquiryResponseDomainEntity)
            1 -> CardTransferViewState(cardToDepositInquiryResponseDomainEntity = data as CardToDepositInquiryResponseDomainEntity)
            else -> CardTransferViewState(mellaRelInquiryResponseDomainEntity = data as MellaRelInquiryResponseDomainEntity)
        },
        stateEvent = client as? StateEvent,
    )
}
