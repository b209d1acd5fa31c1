/*
 * Turns an insert-card event into a DestinationCardDomainEntity and hands it to the insert use
 * case taken from the interactor. The resulting flow is collected through FlowOperator with the
 * interactor, tag 0 and the original event. The card number is converted to English digits before
 * the BIN lookup, and the title is normalised, so the stored entity holds cleaned input rather
 * than the raw event text.
 */
package app.deposit.fetch

import mobile.banking.domain.notebook.destinationcard.interactors.upsert.insert.DestinationCardInsertUseCase
import app.destinationcard.events.InsertDestinationCardStateEvent
import app.support.suspend.ViewModelAction as DestinationCardInteractor
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.BankingUtils
import mobile.banking.util.DialogUtil
import mobile.core.model.notebook.DestinationCardDomainEntity

class DestinationCardCreator(
    private val event: InsertDestinationCardStateEvent,
    private val interactor: DestinationCardInteractor,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val cardNumber = DialogUtil.convertToEnglishNumber(event.cardNumber)
        val cardTitle = DialogUtil.normalizeText(event.cardName)
        // The BIN lookup uses the converted number, so a card typed in other digits resolves to
        // the same bank model.
        val cardBin = BankingUtils.getBankBinModel(cardNumber)
        // A new entry is never a source card, and mbsId and order are left null here.
        val destinationCard = DestinationCardDomainEntity(
            mbsId = null,
            order = null,
            cardNumber = cardNumber,
            cardName = cardTitle,
            isSourceCard = false,
            bankBinModel = cardBin,
        )
        // Throws ClassCastException if the interactor's target is not the insert use case.
        val resultFlow = (interactor.target as DestinationCardInsertUseCase).insert(destinationCard)
        // Collection drives the insert flow, so nothing reaches the collector until this call
        // suspends on it.
        resultFlow.collect(
            FlowOperator(collector, interactor, 0, event),
        )
    }
}
