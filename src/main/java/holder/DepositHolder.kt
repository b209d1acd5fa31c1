package holder

import app.card.issue.PelviVioStateEvent
import app.priravio.fetch.FetchPriraVioCollector
import card.pin.issue.QuaveToParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Issues a card's first PIN for PelviVioViewModel: runs the first-PIN request of [quaveToParams]
 * and hands its results, mapped for the screen, to the flow's collector (FetchPriraVioCollector).
 */
class DepositHolder(val quaveToParams: QuaveToParams) {

    operator fun invoke(event: PelviVioStateEvent): Flow<Any?> = flow {
        FetchPriraVioCollector(this@DepositHolder, event).collect(this)
    }
}
