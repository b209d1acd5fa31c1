package app.cards3

import destinationcard.DestinationCardAddRequestApiEntity
import kotlin.jvm.internal.Ref
import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * Written from its caller (CardFlowLoader): adds the card held in entityRef on the server (the
 * repository's web-service role, ViewModelAction.addDestinationCard) and writes the notebook id the
 * server gave back into that shared ref as mbsId; no id leaves mbsId null, which the caller
 * reports as an unknown error.
 */
suspend fun loadCardsChunk(
    repository: DestinationCardRepositoryImpl2,
    entityRef: Ref.ObjectRef<DestinationCardDomainEntity>
) {
    val card = entityRef.element
    val mbsId = repository.domainMapper.addDestinationCard(
        DestinationCardAddRequestApiEntity(
            cardName = card.cardName,
            cardNumber = card.cardNumber,
            isSource = card.isSourceCard
        )
    )
    entityRef.element = card.copy(mbsId = mbsId?.toLongOrNull())
}
