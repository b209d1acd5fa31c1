package app.card.flow2

/**
 * Fetches source cards from the notebook repository using a freshly built request map.
 */
internal suspend fun fetchCardsWithMap(viewModel: SourceCardStore): Any {
    return viewModel.noteBookRepository.fetchRenveLorWithMap(
        viewModel.buildRequestMap()
    )
}
