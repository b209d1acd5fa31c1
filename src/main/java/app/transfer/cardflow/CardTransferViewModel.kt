/*
 * An interactor that holds the transfer use case, validators and dispatchers, which the card flow
 * classes read back from it. It offers two invoke overloads chosen by request type. Each overload
 * returns a cold flow: nothing runs until it is collected, and then the flow class receives this
 * interactor so it can reach the use case, the validators, the dispatchers and buildParams.
 */
package app.transfer.cardflow

import mobile.banking.data.card.common.SourceCardRepository
import mobile.banking.domain.common.BaseInteractor
import app.transfer.card2.CardTransferUseCase
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.rest.ServiceKind
import validation.form.ValidationSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import loan.event.StateEvent
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity

/**
 * Fields are public so the flow classes can use them: repository performs the hub transfer,
 * cardToCardTransferZoneDataSource supplies the CVV2 and date validators, ioDispatcher runs the
 * transfer and defaultDispatcher runs validation.
 */
class CardTransferViewModel(
    val repository: CardTransferUseCase,
    val sourceCardRepository: SourceCardRepository,
    val cardToCardTransferZoneDataSource: ValidationSet,
    val ioDispatcher: CoroutineDispatcher,
    val defaultDispatcher: CoroutineDispatcher,
    private val kind: Int
) : BaseInteractor() {
    override fun getServiceType(): ServiceKind = when (kind) {
        0 -> ServiceKind.depositService
        else -> ServiceKind.depositService
    }

    /** The request headers of this interactor, in the HashMap form the transfer use case takes. */
    fun buildParams(): HashMap<String, Any> = HashMap(getHeaders())

    /** The card-to-card confirm through the hub: the states CardToCardFlowLambda emits. */
    operator fun invoke(stateEvent: StateEvent, request: CardToCardByZaltanoHubRequestDomainEntity): Flow<DataState> =
        flow { CardToCardFlowLambda(stateEvent, request, this@CardTransferViewModel).invoke(this) }

    /** The card-to-card confirm: the states CardToCardStatusFlow emits. */
    operator fun invoke(stateEvent: StateEvent, request: CardToCardRequestDomainEntity): Flow<DataState> =
        flow { CardToCardStatusFlow(stateEvent, request, this@CardTransferViewModel).collect(this) }
}
