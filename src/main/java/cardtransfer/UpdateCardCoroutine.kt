/*
 * Normalizes the event's card number and formats its name. It then runs ProcessCardCoroutine on
 * that copy against the handler's target repository, feeding each value it emits to a FlowOperator
 * built from the caller's collector, the handler, 6 and the original event.
 */
package cardtransfer

import app.card.events.UpdateDestinationCardEvent
import app.transfer2.TransferRepository
import common.dispatch.GenericHandler
import kotlinx.coroutines.flow.flow
import mobile.banking.util.BankingUtils
import mobile.banking.viewmodel.FocusUtils
import app.deposit.fetch.FlowOperator

class UpdateCardCoroutine(
    private val cardState: UpdateDestinationCardEvent,
    private val useCases: GenericHandler,
) {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any>) {
        val rawCard = cardState.card
        val insertCard = rawCard.copy(
            cardNumber = FocusUtils.normalizeCardNumber(rawCard.cardNumber),
            cardName = BankingUtils.formatCardName(rawCard.cardName),
        )
        // Throws ClassCastException if target is not a TransferRepository.
        val transferRepo = useCases.target as TransferRepository
        val step1 = ProcessCardCoroutine(insertCard, transferRepo)
        val outwardFlow = flow<Any> { step1(this) }
        outwardFlow.collect(FlowOperator(collector, useCases, 6, cardState))
    }
}
