/*
 * Refreshes the source cards for a filter request and emits one mapped DataState. The request's
 * cards are keyed by card number and passed to the store's refreshCards. CardResultMapper then
 * turns the response into the emitted state.
 */
package app.renvelor

import app.card.flow2.SourceCardStore
import sourcecardfilter.FilterSourceCardEvent as CardRequest
import app.mapper.CardResultMapper
import mobile.banking.databinding.DelegatingCallback
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState

/** The filter's apply event (FilterSourceCardEvent) carries the screen's cards under `cards`. */
private val CardRequest.items get() = cards

class RenveLorByNumberFetcher(
    private val repository: DelegatingCallback,
    private val cardRequest: CardRequest,
) {
    suspend fun collectTo(scope: FlowCollector<DataState>) {
        // The target must be a SourceCardStore, or the cast throws. associateBy keeps the last
        // card for each number, and null cards share the null key.
        val response = (repository.target as SourceCardStore).refreshCards(
            renveLorByNumber = cardRequest.items.associateBy { it?.cardNumber }.toMutableMap()
        )
        val dataState = CardResultMapper(response, cardRequest, 1).map() as DataState
        scope.emit(dataState)
    }
}
