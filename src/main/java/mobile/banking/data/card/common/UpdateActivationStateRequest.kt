/*
 * Forwards a card list and an activation state to the repository's API data source, and returns
 * the entity it builds each time the object is invoked.
 */
package mobile.banking.data.card.common

import account.status.ActivationMode as ShaparakActivationState
import card.domain.SourceCardResponseDomainEntity
import mobile.core.model.card.common.SourceCardResponseDomainModel

class UpdateActivationStateRequest(
    private val repository: SourceCardRepositoryImpl,
    private val cards: List<SourceCardResponseDomainModel>,
    private val state: ShaparakActivationState
) {
    suspend operator fun invoke(): SourceCardResponseDomainEntity {
        return repository.sourceCardApiDataSource.updateActivationState(cards, state)
    }

}
