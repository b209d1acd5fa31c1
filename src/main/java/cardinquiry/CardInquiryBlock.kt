package cardinquiry

import cardflow.CardSource
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The body of the flow conversion.AlertCacheStore.checkCard returns when the card check answered Success: the
 * card source's inquiry for the card number, its answer the one item the flow emits.
 */
class CardInquiryBlock(
    private val source: CardSource,
    private val cardNumber: String?,
    private val continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(source.inquireCard(cardNumber))
    }
}
