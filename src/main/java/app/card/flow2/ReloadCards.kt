/*
 * Returns whatever the card repository's reloadRenveLor yields, with no other work.
 */
package app.card.flow2

import mobile.banking.data.card.common.SourceCardRepositoryImpl

internal suspend fun reloadCards(viewModel: SourceCardRepositoryImpl): Any {
    return viewModel.cardRepository.reloadRenveLor()
}
