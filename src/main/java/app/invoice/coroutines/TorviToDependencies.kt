/*
 * Bundles the repository, confirm validator, dispatcher and source card repository that both
 * collectors and ActionDispatcher receive, with internal visibility keeping them inside the
 * module.
 */
package app.invoice.coroutines

import mobile.banking.data.card.common.SourceCardRepository
import app.welverex.TorviToRepository
import card.transfer.validation.DorraToValidator
import kotlinx.coroutines.CoroutineDispatcher

class TorviToDependencies(
    internal val torviToRepository: TorviToRepository,
    internal val torviToConfirmValidation: DorraToValidator,
    internal val coroutineDispatcher: CoroutineDispatcher,
    internal val sourceCardRepository: SourceCardRepository
)
