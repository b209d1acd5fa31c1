package app.card.flow2

import app.dispatch2.TaskDispatcher
import card.domain.AddSourceCardResponseModel
import mobile.core.model.card.common.SourceCardResponseDomainModel

internal suspend fun applyCardStatus(
    viewModel: SourceCardStore,
    cardMap: Map<String, SourceCardResponseDomainModel>,
    cardRef: AddSourceCardResponseModel
): Any {
    val repository = viewModel.cardRepository
    // A card number absent from the map leaves item null, and nothing is flagged.
    val item = cardMap[cardRef.cardNumber]?.also {
        it.Z1 = true
        it.U1 = cardRef.maskedCardNumber
    }
    // Passes item through even when null; the cast requires a TaskDispatcher.
    return (repository.dispatcher as TaskDispatcher).insertCard(item)
}
