package app.deposit.transfer

import mobile.banking.rest.BaseRetrofitRequest as BaseServiceProvider
import app.cardtocard.CardToCardRemoteSource
import app.transfer.cardflow.CardToDepositStatusFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import loan.event.StateEvent
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import app.transfer.card2.CardTransferUseCase
import app.bankrequest.ResponseHandler
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.rest.ServiceKind
import mobile.banking.data.card.common.SourceCardRepository
import app.transfer2.TransferRepository
import teldenor.CardTransactionValidators as CardToDepositTransferZoneDataSource
import app.validation.forms.UsernamePasswordValidator as ZoneDataSource

/**
 * Two constructors fill the same untyped fields with different kinds of objects; tag records which
 * one was used (1 for the card transfer use case, 0 for transfer repository). With tag 1 the zone
 * is the use case whose cardToDeposit the card-to-deposit confirm sends (CardToDepositResultFlow).
 */
class DepositServiceProvider : BaseServiceProvider {

    val tag: Int
    val zone: Any

    constructor(
        repository: CardTransferUseCase,
        sourceCardRepository: SourceCardRepository,
        cardToTaldeTroZoneDataSource: CardToDepositTransferZoneDataSource,
        callbackFlow: CoroutineDispatcher,
        defaultDispatcher: CoroutineDispatcher
    ) : super() {
        this.tag = 1
        this.zone = repository
        this.source = sourceCardRepository
        this.dataSource = cardToTaldeTroZoneDataSource
        this.callbackFlow = callbackFlow
        // In this constructor kind holds a dispatcher, while the other stores a ResponseHandler,
        // so users of kind must check its type.
        this.kind = defaultDispatcher
    }

    constructor(
        zone: TransferRepository,
        zoneDataSource: ZoneDataSource,
        remoteSource: CardToCardRemoteSource,
        kind: ResponseHandler,
        callbackFlow: CoroutineDispatcher
    ) : super() {
        this.tag = 0
        this.zone = zone
        this.source = zoneDataSource
        this.dataSource = remoteSource
        this.kind = kind
        this.callbackFlow = callbackFlow
    }

    val source: Any
    val dataSource: Any
    val kind: Any
    val callbackFlow: CoroutineDispatcher

    /** The card-to-deposit confirm: the states CardToDepositStatusFlow emits for [request]. */
    operator fun invoke(stateEvent: StateEvent, request: CardToDepositRequestDomainEntity): Flow<DataState> =
        flow { CardToDepositStatusFlow(this@DepositServiceProvider, stateEvent, request).collect(this) }

    /**
     * Both tag values map to depositService.
     */
    override fun getServiceType(): ServiceKind = when (tag) {
        0 -> ServiceKind.depositService
        else -> ServiceKind.depositService
    }
}
