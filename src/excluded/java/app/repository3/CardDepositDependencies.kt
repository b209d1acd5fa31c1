package app.repository3

import app.card.flow2.SourceCardStore
import app.card.drabeza.EvdeViaDepositRepository
import app.validation2.ValidatorHolder
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Shared dependencies for adding and removing card subsidiary deposits. One validator serves both
 * operations.
 */
class CardDepositDependencies (
    val manageCardDepositRepository: EvdeViaDepositRepository,
    val sourceCardRepository  :SourceCardStore,
    val addOrRemoveDrabeZaValidation:    ValidatorHolder,
    val defaultDispatcher: CoroutineDispatcher
)
