/*
 * Looks up the stored card by the response's card number, marks it synced, copies the masked
 * number onto it, then hands it to saveCard.
 */
package app.card.flow2

import card.domain.AddSourceCardResponseDomainModel as AddSourceCardResponseModel
import mobile.core.model.card.common.SourceCardResponseDomainModel

internal suspend fun applyCardStatus(
    viewModel: SourceCardStore,
    cardMap: Map<String, SourceCardResponseDomainModel>,
    cardRef: AddSourceCardResponseModel
): Any {
    val repository = viewModel
    // The map's own entry is changed in place.
    val item = cardMap[cardRef.cardNumber]?.also {
        it.isSynced = true
        it.maskedCardNumber = cardRef.maskedCardNumber
    }
    // Passes item through even when null (nothing is stored then).
    return repository.saveCard(item)
}
