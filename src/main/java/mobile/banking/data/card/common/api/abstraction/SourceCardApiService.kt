package mobile.banking.data.card.common.api.abstraction

import card.domain.AddSourceCardResponseDomainEntity
import mobile.core.model.card.common.DeleteSourceCardResponseDomainEntity
import card.domain.SourceCardResponseDomainEntity
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * Contract for the source-card notebook calls; every method takes the request headers as given and
 * may return null instead of a result.
 */
interface SourceCardApiService {

    suspend fun getRenveLor(headers: Map<String, String>): SourceCardResponseDomainEntity?

    suspend fun addCardsToSourceNoteBook(
        headers: Map<String, String>,
        cards: Map<String, SourceCardResponseDomainModel>
    ): AddSourceCardResponseDomainEntity?
    suspend fun deleteSourceCard(
        headers: Map<String, String>,
        deleteRequest:Long?
    ): DeleteSourceCardResponseDomainEntity?

    /**
     * The cards' activation state (UpdateActivationStateRequest): the notebook tells no server call for it, so it is
     * set on the session's cards (attachCardResults, as the repository's updateActivationState does) and the
     * card registry comes back.
     */
    suspend fun updateActivationState(
        cards: List<SourceCardResponseDomainModel>,
        state: account.status.ActivationMode
    ): SourceCardResponseDomainEntity = app.card.flow2.attachCardResults(cards, state)
}
