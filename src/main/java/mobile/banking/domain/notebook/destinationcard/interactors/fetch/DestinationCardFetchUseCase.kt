package mobile.banking.domain.notebook.destinationcard.interactors.fetch

import javax.inject.Inject
import javax.inject.Named
import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository
import mobile.banking.domain.notebook.destinationcard.interactors.migration.DestinationCardPaymentUserMigrationUseCase

/**
 * use case to read the destination cards: logged out they come from the payment-user repository;
 * logged in from the bank-user one, after the payment-user cards were migrated there once through
 * requestRunner (app.cardsync.resolveSource, forwardFlow).
 */
class DestinationCardFetchUseCase @Inject constructor(
    @Named("bank_user") val cardRepository: DestinationCardRepository,
    @Named("payment_user") val preloginCardRepository: DestinationCardRepository,
    val requestRunner: DestinationCardPaymentUserMigrationUseCase,
)
