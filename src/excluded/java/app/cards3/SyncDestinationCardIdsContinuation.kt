package app.cards3

import mobile.core.model.notebook.DestinationCardDomainEntity

suspend fun syncDestinationCardIds(
    repository: DestinationCardRepositoryImpl2,
    cards: ArrayList<DestinationCardDomainEntity>
) {
    // The server is addressed by mbsId, not by the local id.
    repository.remote.deleteRemoteDestinationCards(
        cards.map { it.mbsId }
    )
}
