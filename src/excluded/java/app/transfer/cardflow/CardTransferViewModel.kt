package app.transfer.cardflow

import mobile.banking.data.card.common.SourceCardRepository
import mobile.banking.domain.common.BaseInteractor
import app.transfer.card2.CardTransferUseCase
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.rest.ServiceKind
import validation.form.ValidationSet

class CardTransferViewModel(
    val repository: CardTransferUseCase,
    val sourceCardRepository: SourceCardRepository,
    val cardToCardTransferZoneDataSource: ValidationSet,
    val ioDispatcher: CoroutineDispatcher,
    val defaultDispatcher: CoroutineDispatcher,
    private val kind: Int
) : BaseInteractor() {
    /**
     * Both branches give the deposit service, so kind never changes the result.
     */
    override fun getServiceType(): ServiceKind = when (kind) {
        0 -> ServiceKind.depositService
        else -> ServiceKind.depositService
    }

    /** The request headers of this interactor, in the HashMap form the transfer use case takes. */
    fun buildParams(): HashMap<String, Any> = HashMap(getHeaders())
}
