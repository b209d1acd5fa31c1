/*
 * Finds the map entry for the added card's number, marks it synced, copies in the masked number,
 * and returns the Int from the card repository's updateSourceCard.
 */
package mobile.banking.data.card.common

import card.domain.AddSourceCardResponseDomainModel
import mobile.core.model.card.common.SourceCardResponseDomainModel

class UpdateSourceCardInCache(
    private val repository: SourceCardRepositoryImpl,
    private val cards: Map<String, SourceCardResponseDomainModel>,
    private val addedCard: AddSourceCardResponseDomainModel
) {
    suspend operator fun invoke(): Int {
        val card = cards[addedCard.cardNumber]
        // apply changes the card object held in the map itself, and if the number has no entry,
        // null is passed to updateSourceCard.
        card?.apply {
            isSynced = true
            maskedCardNumber = addedCard.maskedCardNumber
        }
        return repository.cardRepository.updateSourceCard(card)
    }
}
