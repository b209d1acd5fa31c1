/*
 * Implements one FlowCollector that acts as many different flow operators and result mappers,
 * choosing its behaviour from the integer arity fixed at construction. Each constructor stores a
 * downstream target plus two untyped slots, operand and parameter, whose types depend on the arity
 * and are recovered with unchecked casts when a value arrives. emit is the entry point: arities 3,
 * 4, 8, 9, 10, 12 and 15 are handled inline, and every other arity forwards the value, cast to
 * SealedMarker, to emitMapped. emitMapped maps the value with a helper and passes the result
 * downstream. The inline operators keep their running state in shared Ref holders, so that state
 * lasts across emit calls of the same collection.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.deposit.fetch

import kotlinx.coroutines.flow.areEquivalent
import mobile.banking.viewmodel.isSuccess
import androidx.fragment.app.FragmentActivity
import account.status.ActivationMode as CardStatusType
import solderex.DeleteDepositError
import app.cyderex.CydeRexUpdateStateEvent as DepositUpdateEvent
import app.deposit.model2.DestIbanListScreen
import card.suggestion.DestinationCardSorter
import destinationcardcache.DestinationCardCache
import app.destinationcard.events.InsertDestinationCardStateEvent
import app.card.events.UpdateDestinationCardEvent
import belnelix.BelneLixInsert
import destinationibancache.BelneLixCache
import app.dialog.ZaltanoCardHelper
import app.dispatch2.TaskDispatcher
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState as EditCardState
import editflow.ReactivateCard
import editflow.RegisterCard
import cardedit.ui.CardEditCallback
import app.error.model.SealedMarker
import eventmapping.EventResultMapper
import iban.IbanService
import app.cardstate.InsertNewCardFormViewState as InsertCardState
import cardstate.AddSourceCardState as NationalCodeVerified
import insertcardui.InsertCardDialogCallback
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import app.cardsync2.ListSyncSender
import app.cardsync2.ListSyncSenderRunner
import app.deposit.model2.SingleDeleteLoanEvent as LoanDeleteEvent
import app.deposit.model2.OtherLoansFetchFailed as LoanListEvent
import app.deposit.model2.LannoRaMultipleDeleteEvent
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel
import mobile.banking.presentation.card.source.edit.ui.EditCardViewModel
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.ComposeActivityViewModel
import mobile.banking.viewmodel.CoroutineUtils
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import common.ui.NavOptionsInit
import prelogin.PreLoginRepository
import provider.ServiceProvider
import app.cache2.ResponseMapper
import app.card.sync.ResultMapper
import app.sourcecard.SourceCardDependencies
import draronor.ChequeDialogTask
import sourcecardlist.SourceCardListLoader
import mobile.banking.data.card.common.SourceCardRepository
import loan.event.DataState as SourceCardListResult
import loan.event.StateEvent
import app.deposit.DispatchingStateHandler
import tasks.ResultTask

/**
 * Flow collector whose behaviour is chosen by [arity].
 */
class FlowOperator : FlowCollector<Any?> {
    /**
     * Selects the branch in emit and emitMapped and never changes after construction. Any value
     * not listed in emit's cases, including ones above 19, reaches emitMapped's final branch,
     * which expects a LoanDeleteEvent in parameter.
     */
    @JvmField
    val arity: Int

    /**
     * Usually the FlowCollector that receives results, but arity 12 keeps a CoroutineContext here
     * and arities 3 and 15 keep a view model. The cast in each branch must match what the
     * constructor stored, or the first emit throws ClassCastException.
     */
    @JvmField
    val downstream: Any?

    @JvmField
    val operand: Any?

    @JvmField
    val parameter: Any?

    constructor(downstream: Any?, operand: Any?, arity: Int, parameter: Any?) {
        // Takes the slots in the order downstream, operand, arity, parameter with no type checks,
        // so any arity can be built here. The next constructor stores the same slots but requires
        // downstream to be a FlowCollector.
        this.arity = arity
        this.downstream = downstream
        this.operand = operand
        this.parameter = parameter
    }

    constructor(operand: Any?, parameter: Any?, downstream: FlowCollector<*>, arity: Int) {
        this.arity = arity
        this.operand = operand
        this.parameter = parameter
        this.downstream = downstream
    }

    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<*>, predicate: suspend (Any?) -> Boolean) {
        // Fixed at 9: operand is the flag shared across emits that flips once the predicate first
        // fails, and parameter is the predicate itself.
        this.arity = 9
        this.operand = matched
        this.downstream = downstream
        this.parameter = predicate
    }

    /**
     * This constructor always builds arity 10. operand holds the shared count, and parameter is
     * the owner of the AbortFlowException thrown once the limit is reached.
     */
    constructor(consumed: Ref.IntRef, downstream: FlowCollector<*>, ownershipMarker: Any?) {
        this.arity = 10
        this.operand = consumed
        this.downstream = downstream
        this.parameter = ownershipMarker
    }

    /**
     * Here downstream holds the coroutine context rather than a collector. The collector's emit is
     * kept in parameter as a suspend reference, which is how arity 12 in emit reads them back.
     */
    constructor(downstream: FlowCollector<*>, context: CoroutineContext) {
        this.arity = 12
        this.downstream = context
        // Computed once here so that every arity 12 emit reuses the same thread context elements
        // instead of working them out for each value.
        this.operand = threadContextElements(context)
        val collector = downstream as FlowCollector<Any?>
        val emitRef: suspend (Any?) -> Unit = { collector.emit(it) }
        this.parameter = emitRef
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun emitMapped(value: SealedMarker) {
        // Each branch reads the collector from downstream and its own input from parameter, and
        // sometimes operand. It maps value with a helper that is given a fixed int per branch, and
        // emits exactly one result.
        when (arity) {
            0 -> {
                val collector = downstream as FlowCollector<Any?>
                val event = parameter as InsertDestinationCardStateEvent
                val mapped = DispatchingStateHandler(value, event, 21).map()
                collector.emit(mapped)
            }
            1 -> {
                val repository = operand as PreLoginRepository
                Objects.toString(value)
                val collector = downstream as FlowCollector<Any?>
                val screen = parameter as DestIbanListScreen
                // When error handling is disabled the mapper gets no sender; otherwise it gets a
                // new ListSyncSender built on the repository.
                val sender = if (AppUtils.isErrorHandlingDisabled()) null else ListSyncSender(repository, null)
                val mapped = ResultMapper(value, screen, sender, 6).invoke()
                collector.emit(mapped)
            }
            2 -> {
                val clientReport = operand as io.sentry.clientreport.d_2
                Objects.toString(value)
                val collector = downstream as FlowCollector<Any?>
                val insert = parameter as BelneLixInsert
                // Same choice as arity 1, but with a ListSyncSenderRunner built on clientReport.
                val runner = if (AppUtils.isErrorHandlingDisabled()) null else ListSyncSenderRunner(clientReport, null)
                val mapped = ResultMapper(value, insert, runner, 7).invoke()
                collector.emit(mapped)
            }
            5 -> {
                val collector = downstream as FlowCollector<Any?>
                val entity = parameter as DestinationCardDomainEntity
                val dispatcher = operand as TaskDispatcher
                // A non-success result is passed on unchanged and nothing is deleted.
                if (!isSuccess(value)) {
                    collector.emit(value)
                    return
                }
                // On success the card is deleted through the sorter's data source before the value
                // is emitted. The cache removal below starts only after downstream has handled
                // that emit.
                val sorter = dispatcher.secondary as DestinationCardSorter
                sorter.dataSource.deleteCard(entity)
                collector.emit(value)
                // Runs the follow-up flow for the removed card to completion
                (dispatcher.primary as DestinationCardCache).remove(entity).collect()
            }
            6 -> {
                val collector = downstream as FlowCollector<Any?>
                val event = parameter as UpdateDestinationCardEvent
                val mapped = DispatchingStateHandler(value, event, 23).map()
                collector.emit(mapped)
            }
            7 -> {
                val collector = downstream as FlowCollector<Any?>
                val event = parameter as BelneLixInsert
                val mapped = DispatchingStateHandler(value, event, 25).map()
                collector.emit(mapped)
            }
            11 -> {
                // Unlike the other branches, operand holds the StateEvent and parameter holds the
                // dependencies. The loader's result must be a SourceCardListResult, or the cast
                // below throws.
                val loader: ResultTask = SourceCardListLoader(
                    value,
                    operand as StateEvent,
                    parameter as SourceCardDependencies
                )
                val result = loader.invoke() as SourceCardListResult
                val collector = downstream as FlowCollector<Any?>
                collector.emit(result)
            }
            13 -> {
                val collector = downstream as FlowCollector<Any?>
                val entity = parameter as BelneLixDomainEntity
                val dispatcher = operand as TaskDispatcher
                // Mirrors arity 5: failures pass through untouched. On success the IBAN is
                // deactivated, the value is emitted, and then the cache removal flow is collected.
                if (!isSuccess(value)) {
                    collector.emit(value)
                    return
                }
                val provider = dispatcher.secondary as ServiceProvider
                (provider.service as IbanService).deactivateIban(entity)
                collector.emit(value)
                // Runs the follow-up flow for the removed IBAN to completion
                (dispatcher.primary as BelneLixCache).remove(entity).collect()
            }
            14 -> {
                val collector = downstream as FlowCollector<Any?>
                // The caller (IbanEntityLoadContinuation) hands its IBAN holder here; the handler
                // takes the request as it is given.
                val event = parameter
                val mapped = DispatchingStateHandler(value, event, 27).map()
                collector.emit(mapped)
            }
            16 -> {
                val collector = downstream as FlowCollector<Any?>
                val event = parameter as DeleteDepositError
                val mapped = DispatchingStateHandler(value, event, 29).map()
                collector.emit(mapped)
            }
            17 -> {
                val collector = downstream as FlowCollector<Any?>
                val event = parameter as DepositUpdateEvent
                // The EventResultMapper branches, 17 to 19 and the fallback, differ only in the
                // event type read from parameter and the int passed, 0 to 3.
                val mapped = EventResultMapper(value, event, 0).invoke()
                collector.emit(mapped)
            }
            18 -> {
                val collector = downstream as FlowCollector<Any?>
                val event = parameter as LannoRaMultipleDeleteEvent
                val mapped = EventResultMapper(value, event, 1).invoke()
                collector.emit(mapped)
            }
            19 -> {
                val collector = downstream as FlowCollector<Any?>
                val event = parameter as LoanListEvent
                val mapped = EventResultMapper(value, event, 2).invoke()
                collector.emit(mapped)
            }
            else -> {
                // Reached for arity 20 and for any other arity not listed, including the inline
                // arities if emitMapped is called directly.
                val collector = downstream as FlowCollector<Any?>
                val event = parameter as LoanDeleteEvent
                val mapped = EventResultMapper(value, event, 3).invoke()
                collector.emit(mapped)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Every mapped arity casts value to SealedMarker first, so a value of another type fails
        // with ClassCastException before emitMapped runs.
        when (arity) {
            0 -> emitMapped(value as SealedMarker)
            1 -> emitMapped(value as SealedMarker)
            2 -> emitMapped(value as SealedMarker)
            3 -> {
                // A null national code does nothing at all, not even the exit event. A valid code
                // is stored and navigation moves on. An invalid one reports NationalCodeInvalid
                // and shows the authentication dialog. In both cases exitEventState then receives
                // null.
                val nationalCode = value as String?
                val viewModel = downstream as InsertNewCardFormRouteViewModel
                if (nationalCode != null) {
                    if (AppUtils.isValidNationalCode(nationalCode)) {
                        viewModel.requestEntity.nationalCode = nationalCode
                        viewModel.navigate(NationalCodeVerified)
                    } else {
                        viewModel.handleResponse(InsertCardState.NationalCodeInvalid)
                        ZaltanoCardHelper.showAuthenticationDialog(
                            operand as ComposeActivity,
                            InsertCardDialogCallback(viewModel, 5),
                            { NavOptionsInit(19)(it) }
                        )
                    }
                    (parameter as ComposeActivityViewModel).exitEventState.tryEmit(null)
                }
            }
            4 -> {
                val collector = downstream as FlowCollector<Any?>
                val result = value as SealedMarker
                // The callers (the app.receipt cheque deposit collectors) hand the deposit's event
                // and its cheque id; mode 19 maps the saved deposit to the confirm screen's success.
                val mapper = ResponseMapper(result, operand as ChequeDialogTask, parameter as String, 19)
                val mapped = mapper.map()
                collector.emit(mapped)
            }
            5 -> emitMapped(value as SealedMarker)
            6 -> emitMapped(value as SealedMarker)
            7 -> emitMapped(value as SealedMarker)
            8 -> {
                // Emits only values that differ from the previously emitted one
                val previous = parameter as Ref.ObjectRef<Any?>
                val distinctFlow = operand as kotlinx.coroutines.flow.Flow<*>
                // Example with values a, a, b where the two a values are equivalent: the first a
                // passes against NULL, the second a is dropped, and b passes and becomes the
                // stored previous value.
                val last = previous.element
                // A value passes when the stored previous element is NULL or when the comparison
                // from distinctFlow.areEquivalent returns false. Only passed values replace previous.element,
                // so the comparison is always made against the last value that was emitted.
                if (last === NULL || !(distinctFlow.areEquivalent.invoke(last, value))) {
                    previous.element = value
                    val collector = downstream as FlowCollector<Any?>
                    collector.emit(value)
                }
            }
            9 -> {
                // Drops values while the predicate holds, then passes everything through
                val matched = operand as Ref.BooleanRef
                // Once the flag is set, every later value is emitted without calling the predicate
                // again.
                if (matched.element) {
                    val collector = downstream as FlowCollector<Any?>
                    collector.emit(value)
                    return
                }
                val predicate = parameter as suspend (Any?) -> Boolean
                // While the predicate returns true, the value is dropped and the flag stays false.
                // Example with predicate x < 3 on 1, 2, 5, 1: 1 and 2 are dropped, 5 sets the flag
                // and is emitted, and the final 1 is emitted too.
                if (!predicate(value)) {
                    matched.element = true
                    val collector = downstream as FlowCollector<Any?>
                    collector.emit(value)
                }
            }
            10 -> {
                // Passes values on until the limit is reached, then aborts the upstream
                val collector = downstream as FlowCollector<Any?>
                val consumed = operand as Ref.IntRef
                // The shared count is incremented before the check. With a count starting at 0,
                // the first value makes it 1, which is not below 1. That value is still emitted,
                // and then the abort is thrown. parameter must be non-null so the exception can
                // carry its owner.
                if (++consumed.element < 1) {
                    collector.emit(value)
                } else {
                    collector.emit(value)
                    throw AbortFlowException(parameter!!)
                }
            }
            11 -> emitMapped(value as SealedMarker)
            12 -> {
                // Emits in the downstream context without dispatching
                val context = downstream as CoroutineContext
                val emitRef = parameter as suspend (Any?) -> Unit
                // operand must be the thread context elements computed in the constructor. The
                // value reaches the collector's emit through emitRef while context is installed.
                withContextUndispatched(context, value, operand!!, emitRef)
            }
            13 -> emitMapped(value as SealedMarker)
            14 -> emitMapped(value as SealedMarker)
            15 -> {
                // Null input is ignored entirely. A valid code is stored in formState and triggers
                // RegisterCard or ReactivateCard depending on the current status. Any other status
                // stores the code but dispatches nothing. An invalid code reports
                // NationalCodeInvalid and opens the authentication dialog; either way
                // exitEventState then receives null.
                val nationalCode = value as String?
                val viewModel = downstream as EditCardViewModel
                if (nationalCode != null) {
                    if (AppUtils.isValidNationalCode(nationalCode)) {
                        viewModel.formState.nationalCode = nationalCode
                        if (viewModel.statusState().value == CardStatusType.Register) {
                            viewModel.dispatchAction(RegisterCard)
                        } else if (viewModel.statusState().value == CardStatusType.Reactivation) {
                            viewModel.dispatchAction(ReactivateCard)
                        }
                    } else {
                        viewModel.handleEvent(EditCardState.NationalCodeInvalid)
                        ZaltanoCardHelper.showAuthenticationDialog(
                            operand as FragmentActivity,
                            CardEditCallback(viewModel, 5),
                            { NavOptionsInit(19)(it) }
                        )
                    }
                    (parameter as ComposeActivityViewModel).exitEventState.tryEmit(null)
                }
            }
            16 -> emitMapped(value as SealedMarker)
            17 -> emitMapped(value as SealedMarker)
            18 -> emitMapped(value as SealedMarker)
            19 -> emitMapped(value as SealedMarker)
            else -> emitMapped(value as SealedMarker)
        }
    }
}
