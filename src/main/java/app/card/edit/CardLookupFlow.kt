/*
 * Builds a cold flow that fetches info for one card number and emits a single CardResponseMapper
 * result cast to DataState.
 */
package app.card.edit

import app.zaltano.provisioning.SourceHolder
import app.card.owner.CardResponseMapper
import app.card.result.CardInfoState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState

internal class CardLookupFlow(
    private val source: SourceHolder,
    private val cardNumber: String,
) {
    suspend operator fun invoke(): Flow<DataState?> =
        flow {
            // This runs each time the flow is collected, not when invoke is called.
            val marker = source.source
                .fetchCardInfo(cardNumber)
            emit(CardResponseMapper(marker, CardInfoState, 2).map() as DataState?)
        }
}
