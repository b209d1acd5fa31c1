/*
 * Posts one slice of a card map, with headers the repository builds, to the source notebook
 * through the repository's API data source, and returns the response or null.
 */
package mobile.banking.data.card.common

import androidx.compose.runtime.toMutableStateMap
import card.domain.AddSourceCardResponseDomainEntity
import mobile.core.model.card.common.SourceCardResponseDomainModel

class SourceCardBatchRequest(
    private val repository: SourceCardRepositoryImpl,
    private val cards: Map<String, SourceCardResponseDomainModel>,
    private val index: Int, private val end: Int
) {
    // Sends at most 99 cards, starting at index and never past end
    suspend operator fun invoke(): AddSourceCardResponseDomainEntity? {
        return repository.sourceCardApiDataSource.addCardsToSourceNoteBook(
            headers = repository.buildHeaders(),
            cards = cards.toList().subList(index, if (index + 99 <= end) index + 99 else end)
                .toMutableStateMap()
        )
    }
}
