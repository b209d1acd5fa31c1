package app.card.events

import mobile.core.model.common.ErrorResponseDomainEntity
import result.CardResultError

import app.cheque2.DigitalChequeIssueRepository
import app.destinationcard.DestinationCardRepository
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import loan.event.StateEvent
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameResponseDomainEntity
import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * The add/edit saved-card screen's requests (UpsertDestinationCardViewModel.executeAction), over the
 * card store of the current user kind (as DestinationCardRepository's cardFlow picks it): a new card
 * through insertCard (the server's notebook add), an edited one through updateCard, and the owner-name
 * inquiry of a scanned or typed number through the card-owner repository. Loading, then the saved card
 * or the owner's name; a failure keeps the base mapper's error message.
 */
class UpsertDestinationCardUseCase(
    val cards: DestinationCardRepository,
    val ownerNames: DigitalChequeIssueRepository,
) {

    private val repository
        get() = if (AppUtils.isLoggedIn()) cards.paymentUserRepository else cards.bankUserRepository

    operator fun invoke(event: InsertDestinationCardEvent): Flow<Any?> = flow {
        val card = DestinationCardDomainEntity(
            mbsId = null,
            order = null,
            cardNumber = event.cardNumber,
            cardName = event.cardName,
            isSourceCard = false,
            bankBinModel = BankingUtils.getBankBinModel(event.cardNumber),
        )
        repository.insertCard(card).collect { emit(UpsertDestinationCardResultMapper(it, event, card).map()) }
    }

    operator fun invoke(event: UpdateDestinationCardEvent): Flow<Any?> = flow {
        repository.updateCard(event.card)
            .collect { emit(UpsertDestinationCardResultMapper(it, event, event.card).map()) }
    }

    operator fun invoke(event: GetCardOwnerNameEvent): Flow<Any?> = flow {
        ownerNames.inquireCardOwnerNameFlow(event.request)
            .collect { emit(UpsertDestinationCardResultMapper(it, event, null).map()) }
    }
}

/** Loading and success states of an insert, an update (the saved card, else the one sent) or an owner-name inquiry. */
class UpsertDestinationCardResultMapper(
    result: SealedMarker,
    private val event: StateEvent,
    private val sent: DestinationCardDomainEntity?,
) : SuspendResultMapper<DataState>(result, event) {

    override suspend fun mapData(data: Any?): DataState? {
        val state: CardResultEvent = when (event) {
            is GetCardOwnerNameEvent ->
                InquiryCardOwnerNameSuccess(data as? InquiryCardOwnerNameResponseDomainEntity ?: return null)
            is UpdateDestinationCardEvent -> UpdateSuccess(data as? DestinationCardDomainEntity ?: sent ?: return null)
            else -> InsertSuccess(data as? DestinationCardDomainEntity ?: sent ?: return null)
        }
        return DataState(null, state, event)
    }

    /** A refusal ends the loading of an insert or update: the form is shown again with the server's message. */
    override suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? =
        super.mapError(errorResponse)?.apply {
            if (event !is GetCardOwnerNameEvent) viewState = CardResultError(errorResponse?.errorMessage)
        }

    override suspend fun mapEmpty(): DataState = DataState(
        null,
        when (event) {
            is GetCardOwnerNameEvent -> CardResultEvent.InquiryCardOwnerNameLoading.INSTANCE
            is UpdateDestinationCardEvent -> CardResultEvent.UpdateLoading.INSTANCE
            else -> CardResultEvent.InsertLoading.INSTANCE
        },
        null,
    )
}
