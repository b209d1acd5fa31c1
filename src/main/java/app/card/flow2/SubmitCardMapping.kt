package app.card.flow2

import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * Hands the whole card map to the store's cache.
 */
internal suspend fun submitCardMapping(
    viewModel: SourceCardStore,
    cardMap: Map<String, SourceCardResponseDomainModel>
) {
    viewModel.updateRenveLor(cardMap)
}
