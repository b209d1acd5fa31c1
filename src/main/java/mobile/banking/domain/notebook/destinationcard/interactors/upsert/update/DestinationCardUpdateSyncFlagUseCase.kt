package mobile.banking.domain.notebook.destinationcard.interactors.upsert.update

import app.error.model.SealedMarker
import javax.inject.Inject
import javax.inject.Named
import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository
import mobile.banking.util.AppUtils
import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * use case to mark a destination card as synced or not (DestinationCardUpdateCardNumberUseCase's second step):
 * the card's one sync state the repositories hold is its should-delete flag (a card marked so waits for the next
 * syncCard), so a synced card is one not marked; through the bank-user repository when logged in, else through
 * the payment-user one, as DestinationCardSingleDeleteUseCase.
 */
class DestinationCardUpdateSyncFlagUseCase @Inject constructor(
    @Named("bank_user") val onlineRepository: DestinationCardRepository,
    @Named("payment_user") val offlineRepository: DestinationCardRepository,
) {
    suspend operator fun invoke(card: DestinationCardDomainEntity, isSynced: Boolean): SealedMarker =
        (if (AppUtils.isLoggedIn()) onlineRepository else offlineRepository)
            .updateShouldDeleteFlag(card, !isSynced)
}
