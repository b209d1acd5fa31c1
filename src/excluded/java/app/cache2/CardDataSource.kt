package app.cache2

import app.card.repository2.CardRepository
import kotlinx.coroutines.CoroutineDispatcher
import validation.TransactionValidators

/**
 * The internet-package purchase use case (ZaltaRexConfirmViewModel's useCase; ChequeDialogTask
 * reads it): the internet-package repository (ServiceComponent.createZaltaRexUseCase), the
 * purchase's validators (mobile number and source card) and the dispatcher the checks run on.
 */
class CardDataSource(
    val repository: CardRepository,
    val validator: TransactionValidators,
    val io: CoroutineDispatcher,
)
