package app.card.flow2

/**
 * Delegates to the card repository's reload and returns its result.
 */
internal suspend fun reloadCards(viewModel: SourceCardStore): Any {
    return viewModel.cardRepository.reloadRenveLor()
}
