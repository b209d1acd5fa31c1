package app.cache2

import app.card.flow2.SourceCardStore
import app.card.repository2.CardRepository
import app.deposit.DepositUseCases
import app.destination.load.BelneLixRepository
import app.destinationcard.DestinationCardRepository
import app.loan.lannora.LannoRaManager
import app.satchel.SatchelComponents
import b4.DiskCacheFallback
import io.sentry.hints.h
import conversion.ConverterApiDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import loan.event.DataState
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState
import mobile.core.model.card.common.SourceCardResponseDomainModel
import validation.TransactionValidators

/**
 * An R8-merged holder of several roles, each filled by its own constructor:
 * - the internet-package purchase use case (ZaltaRexConfirmViewModel's useCase; ChequeDialogTask
 *   reads it): the internet-package repository (ServiceComponent.createZaltaRexUseCase), the
 *   purchase's validators (mobile number and source card) and the dispatcher the checks run on;
 * - the account converter's lookup source (depositInfoFlow, depositAndIbanFlow): the converter web
 *   service with its headers and the dispatcher the calls run on;
 * - the notebook search's single delete (DestinationTypeDispatcher): the stored destination cards,
 *   deposits, IBANs and other loans, each deleting the entry of its own type.
 * Each role's members cast the slots to the types that role holds.
 */
class CardDataSource private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any? = null,
) {
    constructor(
        repository: CardRepository,
        validator: TransactionValidators,
        io: CoroutineDispatcher,
    ) : this(repository as Any?, validator as Any?, io)

    constructor(
        remoteDataSource: ConverterApiDataSource,
        dispatcher: CoroutineDispatcher,
    ) : this(remoteDataSource as Any?, null, dispatcher)

    constructor(
        cardRepository: DestinationCardRepository,
        depositUseCases: DepositUseCases,
        ibanRepository: BelneLixRepository,
        loanManager: LannoRaManager,
    ) : this(cardRepository as Any?, depositUseCases as Any?, ibanRepository as Any?, loanManager as Any?)

    val repository: CardRepository
        get() = first as CardRepository

    val validator: TransactionValidators
        get() = second as TransactionValidators

    val io: CoroutineDispatcher
        get() = third as CoroutineDispatcher

    /** The account converter role: the converter web service and the headers its calls send. */
    val remoteDataSource: ConverterApiDataSource
        get() = first as ConverterApiDataSource

    val dispatcher: CoroutineDispatcher
        get() = third as CoroutineDispatcher

    /**
     * The loan save role (LannoRaSaver): the card dependencies a logged-out save runs through, the
     * loan repository the save adds to, and [dispatcher] for the checks.
     */
    val cardDependencies: Any?
        get() = first

    val creationExtras: Any?
        get() = second

    /**
     * The loan save role (UpsertDestLoanViewModel's insert and update): [cardDependencies] holds a CardDependencies
     * over [loans], [creationExtras] is [loans], [dispatcher] runs the checks and [loanValidator] is the other-loan check.
     */
    constructor(
        dependencies: deposit.list.sync.CardDependencies,
        loans: app.loans.LannoRaRepository,
        dispatcher: CoroutineDispatcher,
        validator: lannora.LannoRaValidator,
    ) : this(dependencies as Any?, loans as Any?, dispatcher, validator as Any?)

    /** The loan save role's check (LannoRaDepositCheck). */
    val loanValidator: lannora.LannoRaValidator
        get() = fourth as lannora.LannoRaValidator

    /** The notebook delete role: the destination cards of both user kinds. */
    val cardRepository: DestinationCardRepository
        get() = first as DestinationCardRepository

    /** The destination card's delete (cardtransfer.LoadDestinationCardCoroutine, FlowOperator kind 5 reads its states): the card repository's cardFlow. */
    fun load(card: mobile.core.model.notebook.DestinationCardDomainEntity): Flow<Any?> = cardRepository.cardFlow(card)

    val depositUseCases: DepositUseCases
        get() = second as DepositUseCases

    val ibanRepository: BelneLixRepository
        get() = third as BelneLixRepository

    /**
     * The IBAN's delete (app.iban3.IbanCollectContinuation; FlowOperator kind 13 reads its states), as [load] deletes a
     * card: the list delete of that one IBAN through the current user kind's repository, picked when collected.
     */
    fun fetchIban(iban: mobile.core.model.notebook.BelneLixDomainEntity): Flow<Any?> = flow {
        val repository = if (mobile.banking.util.AppUtils.isLoggedIn()) ibanRepository.paymentUserRepository else ibanRepository.bankUserRepository
        repository.observeIbanList(arrayListOf(iban)).collect { emit(it) }
    }

    val loanManager: LannoRaManager
        get() = fourth as LannoRaManager

    /** The source card edit role (EditCardViewModel's cardRepository): the store the card list reads. */
    constructor(store: SourceCardStore) : this(store as Any?, null, null)

    val store: SourceCardStore
        get() = first as SourceCardStore

    /** The destination check role (app.flow4.DestinationResolver): the deposit number and IBAN checks. */
    constructor(depositAndShebaValidations: app.validation.DepositAndShebaValidations) : this(depositAndShebaValidations as Any?, null, null)

    val depositAndShebaValidations: Any?
        get() = first

    /**
     * The satchel search role (CallbackAdapter0 23, which builds the satchel paging source from it):
     * the satchel components, the disk cache, the hint and [dispatcher] the loads run on.
     */
    constructor(
        components: SatchelComponents,
        diskCache: DiskCacheFallback,
        hint: h,
        dispatcher: CoroutineDispatcher,
    ) : this(components as Any?, diskCache as Any?, dispatcher, hint as Any?)

    val components: SatchelComponents
        get() = first as SatchelComponents

    val diskCache: DiskCacheFallback
        get() = second as DiskCacheFallback

    val hint: h
        get() = fourth as h

    /**
     * The destination deposit list role (app.card.sync.SyncOrchestrator), given by whoever builds it: the loader that
     * moves the old stored deposits over once per token, the logged-in user's deposit store and the logged-out one.
     */
    lateinit var destinationLoader: deposit.destination.CydeRexLoader
    lateinit var depositRepository: deposit.repository.DepositRepository
    lateinit var fallbackDepositRepository: deposit.repository.DepositRepository

    /** The source card edit role's dispatcher (SourceCardStateFlow's validation): the checks' dispatcher, else IO. */
    val ioDispatcher: CoroutineDispatcher
        get() = third as? CoroutineDispatcher ?: kotlinx.coroutines.Dispatchers.IO

    /** The source card edit role's local store (SourceCardFetchFlow writes the edited card into it). */
    val localStore: SourceCardStore
        get() = store

    /**
     * The edited card once validated (SourceCardStateFlow): written over its cached row on the store's context,
     * EditCompleted when a row changed, else EditFailed, for [stateEvent].
     */
    suspend fun loadCard(card: SourceCardResponseDomainModel?, stateEvent: loan.event.StateEvent?): DataState {
        val rows = withContext(store.scope) { store.updateSourceCard(card) }
        val state = if (rows > 0) EditSourceCardViewState.EditCompleted else EditSourceCardViewState.EditFailed
        return DataState(responseStateMessage = null, viewState = state, stateEvent = stateEvent)
    }

    /**
     * Writes [card] over its cached row on the store's context: EditCompleted when a row changed,
     * else EditFailed.
     */
    fun editSourceCard(card: SourceCardResponseDomainModel?): Flow<Any?> = flow {
        val rows = withContext(store.scope) { store.updateSourceCard(card) }
        val state = if (rows > 0) EditSourceCardViewState.EditCompleted else EditSourceCardViewState.EditFailed
        emit(DataState(responseStateMessage = null, viewState = state, stateEvent = null))
    }
}
