package mobile.banking.domain.notebook.destinationcard.interactors.delete.single

import app.error.model.SealedMarker
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository
import mobile.banking.util.AppUtils
import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * use case to delete one destination card: through the bank-user repository when logged in, else through the
 * payment-user one, as DestinationCardInsertUseCase stores it (DestinationCardUpdateCardNumberUseCase's last
 * step).
 */
class DestinationCardSingleDeleteUseCase @Inject constructor(
    @Named("bank_user") val onlineRepository: DestinationCardRepository,
    @Named("payment_user") val offlineRepository: DestinationCardRepository,
) {
    operator fun invoke(card: DestinationCardDomainEntity): Flow<SealedMarker> =
        if (AppUtils.isLoggedIn()) onlineRepository.deleteCard(card) else offlineRepository.deleteCard(card)
}
