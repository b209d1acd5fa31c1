/*
 * Delegates to the card repository's refreshRenveLorSuspend and returns its result unchanged.
 */
package app.card.flow2

import mobile.banking.data.card.common.SourceCardRepositoryImpl

internal suspend fun refreshCardsSuspend(viewModel: SourceCardRepositoryImpl): Any {
    return viewModel.cardRepository.refreshRenveLorSuspend()
}
