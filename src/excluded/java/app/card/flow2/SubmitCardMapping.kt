package app.card.flow2

import app.dispatch2.TaskDispatcher
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * Hands the whole card map to the dispatcher's cache; the cast fails if the dispatcher is not a
 * TaskDispatcher.
 */
internal suspend fun submitCardMapping(
    viewModel: SourceCardStore,
    cardMap: Map<String, SourceCardResponseDomainModel>
) {
    (viewModel.cardRepository.dispatcher as TaskDispatcher).cacheRenveLor(cardMap)
}
