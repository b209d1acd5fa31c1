package app.card.flow2

/**
 * Delegates to the card repository's suspend refresh and returns its result.
 */
internal suspend fun refreshCardsSuspend(viewModel: SourceCardStore): Any {
    return viewModel.cardRepository.refreshRenveLorSuspend()
}
