/*
 * Observes the enrollment event's app URL pattern on the holder's delegate repository. Every value
 * that flow produces is passed through TransformingCollector, with the request and tag 29, into
 * this collector.
 */
package app.zaltano.provisioning

import app.card.state.CardRegisterEnrollmentStateEvent
import app.compose.TransformingCollector
import app.deposit.transfer.TaldeTroRepository
import app.newfeatures.ComponentHolder
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState

class CardDetailFlow(
    private val cardDataSource: ComponentHolder,
    private val detailRequest: CardRegisterEnrollmentStateEvent,
) {
    suspend fun FlowCollector<DataState>.collectCardDetail() {
        // The cast throws ClassCastException if remoteDataSource is not a
        // TaldeTroRepository.
        val remoteDataSource = cardDataSource.delegate as TaldeTroRepository
        // collect suspends until the observed flow completes, so this call lasts as long as that
        // flow.
        remoteDataSource.observeAppUrl(detailRequest.appUrlPattern)
            .collect(TransformingCollector(this as FlowCollector<Any?>, detailRequest, 29))
    }
}
