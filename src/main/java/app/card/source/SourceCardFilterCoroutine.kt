/*
 * Reads the selected source card from the dispatcher's primary state flow and checks its card
 * number with BankingUtils.isSpecialCardPrefix. filterTransferTypes turns the result into a list
 * of transfer types and emits it. notifyTransferState writes TransferOk or TransferError into the
 * secondary state flow and then emits Unit.
 */
package app.card.source

import app.dispatch2.TaskDispatcher
import kotlin.enums.EnumEntries
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.BankingUtils
import mobile.core.model.card.common.SourceCardResponseDomainModel
import transfer.TransferError
import transfer.TransferOk
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState as TransferType

class SourceCardFilterCoroutine(
    private val parent: TaskDispatcher
) {
    // Emits all transfer types unless a selected card fails the prefix check
    suspend fun filterTransferTypes(
        result: FlowCollector<EnumEntries<TransferType>?>,
        sourceCardArr: Array<SourceCardResponseDomainModel>
    ) {
        // The primary flow must be a StateFlow whose value is a SourceCardResponseDomainModel or
        // null; any other value fails the cast and throws.
        val card = (parent.primary as kotlinx.coroutines.flow.StateFlow<*>).value as SourceCardResponseDomainModel?
        val prefix = card?.cardNumber
        // No selected card gives every transfer type, the same as a card that passes the prefix
        // check; only a card that fails the check gives null.
        val list: EnumEntries<TransferType>? = if (card == null) {
            TransferType.entries
        } else {
            val isSpecialCardPrefix = BankingUtils.isSpecialCardPrefix(prefix)
            if (isSpecialCardPrefix) {
                TransferType.entries
            } else {
                null
            }
        }
        return result.emit(list)
    }

    /**
     * A missing card counts as a failure, like a card that fails the prefix check, so secondary
     * gets TransferError in both cases.
     */
    suspend fun notifyTransferState(result: FlowCollector<Unit>, sourceCardArr: Array<SourceCardResponseDomainModel>) {
        val card = (parent.primary as kotlinx.coroutines.flow.StateFlow<*>).value as SourceCardResponseDomainModel?
        if (card == null) {
            (parent.secondary as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = TransferError
        } else {
            val isSpecialCardPrefix = BankingUtils.isSpecialCardPrefix(card.cardNumber)
            if (!isSpecialCardPrefix) {
                (parent.secondary as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = TransferError
            } else {
                (parent.secondary as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = TransferOk
            }
        }
        // Unit is emitted only after secondary has been written, so a collector that reacts to it
        // sees the new state.
        return result.emit(Unit)
    }
}
