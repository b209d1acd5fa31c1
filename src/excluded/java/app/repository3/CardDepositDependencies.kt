package app.repository3

import mobile.banking.data.card.common.SourceCardRepository
import app.card.drabeza.EvdeViaDepositRepository
import app.validation2.ValidatorHolder
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Shared dependencies for adding and removing card subsidiary deposits. One validator serves both
 * operations.
 */
class CardDepositDependencies (
    val manageCardDepositRepository: EvdeViaDepositRepository,
    val sourceCardRepository: SourceCardRepository,
    val addOrRemoveDrabeZaValidation:    ValidatorHolder,
    val defaultDispatcher: CoroutineDispatcher
)
