package app.transfer.cardflow

import app.card.flow2.SourceCardStore
import mobile.banking.rest.RestRequests
import app.transfer.card2.CardTransferUseCase
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.rest.ServiceKind
import validation.form.ValidationSet

class CardTransferViewModel(
    val repository: CardTransferUseCase,
    val sourceCardRepository: SourceCardStore,
    val cardToCardTransferZoneDataSource: ValidationSet,
    val ioDispatcher: CoroutineDispatcher,
    val defaultDispatcher: CoroutineDispatcher,
    private val kind: Int
) : RestRequests() {
    /**
     * Both branches give the deposit service, so kind never changes the result.
     */
    override val serviceCallType: ServiceKind get() = when (kind) {
        0 -> ServiceKind.depositService
        else -> ServiceKind.depositService
    }
}
