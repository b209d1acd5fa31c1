/*
 * Adapts one flow collector to many roles: the integer kind, fixed at construction, selects in
 * emit how each value is handled before it reaches downstream, and source holds whatever that role
 * needs, cast at use, such as a view model, a mutable Ref, a predicate or a mapper function. Some
 * kinds turn a loading state into a ContentState and write it into a view model's UI model. Others
 * map result events through ResultMapperImpl or a function held in source. The rest act as generic
 * operators: indexing, stopping when a predicate fails, running a side action, or sending a start
 * command once. Event kinds are routed from emit to collectEvent, which picks a mapper code per
 * kind.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.flow5

import app.card.api.EmptyList as CardApiEmpty
import app.card.api.ReportsError as CardApiError
import app.card.api.ReportsLoading as CardApiLoading
import app.card.api.CardApiRequest as CardApiState
import app.card.repository.LoanInstallmentEmpty as CardRepositoryEmpty
import app.card.repository.CardRepositoryIdle as CardRepositoryError
import app.card.repository.CardRepositoryRequest as CardRepositoryState
import app.card.repository.LoanInstallmentLoadState
import app.renlador.report.LorviNixListUiModel
import app.loan.installment.InstallmentAmountFailed as IbanSyncError
import payevent.PayInstallmentIdle as IbanSyncLoading
import app.lorvilix.ScopedEvents as IbanSyncState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import listrefresh.ListRefresher
import app.loan.events.LoanListEmpty as LoanEventEmpty
import app.loan.events.LoanListIdle as LoanEventError
import app.loan.events.LoanListLoading as LoanEventLoading
import app.loan.events.LoanListViewState as LoanEventState
import app.loan.installment2.LoanInstallmentListUiModel
import app.loan.list2.LoanListUiModel
import loan.payment.ui.LoanPayInstallmentUiModel
import app.network.result.SuspendResultMapper as SuspendMapper
import mobile.banking.presentation.cheque.deposit.report.list.LorviNixListViewModel
import mobile.banking.presentation.loan.ui.installments.list.LoanInstallmentListViewModel
import mobile.banking.presentation.loan.ui.list.LoanListViewModel
import mobile.banking.presentation.loan.ui.pay.LoanPayInstallmentViewModel
import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel
import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel
import refresh.RefreshContext
import request.RequestHandler
import results.ResultMapperImpl
import app.error.model.ApiSuccess as ScanButtonCompleted
import app.error.model.SealedMarker as ScanButtonListener
import app.ui.components.ContentState.Empty
import app.ui.components.ContentState.Error
import app.ui.components.ContentState.Loading
import app.ui.components.ContentState.Success

/** Collector whose handling of each value is chosen by [kind]. */
class FlowDelegate(downstream: FlowCollector<Any?>, source: Any?, kind: Int) : FlowCollector<Any?> {

    /**
     * Selects the branch in emit and collectEvent; no value is checked at construction, and any
     * kind not named in emit falls to its final branch.
     */
    @JvmField
    val kind: Int = kind

    @JvmField
    val downstream: FlowCollector<Any?> = downstream

    /**
     * Its expected type depends on kind, and a mismatch only surfaces as a ClassCastException when
     * the first value arrives.
     */
    @JvmField
    val source: Any? = source

    /**
     * Builds a kind 19 collector with the shared flag as source, which emitStartOnSubscription
     * reads and sets.
     */
    constructor(started: Ref.BooleanRef, downstream: FlowCollector<Any?>) : this(downstream, started, 19)

    /**
     * Builds a kind 16 collector that forwards values while the predicate holds.
     */
    constructor(downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) : this(downstream, predicate, 16)

    /** Sends [SharingCommand.START] once, as soon as there is a subscriber. */
    suspend fun emitStartOnSubscription(count: Int) {
        // A count of zero or less sends nothing; the first positive count while the flag is false
        // sends START and sets the flag, so later counts, such as 1 then 2, do not send it again.
        if (count > 0) {
            val started = source as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                downstream.emit(SharingCommand.START)
            }
        }
    }

    /** Maps [event] with the handler belonging to [kind] and emits the result. */
    suspend fun collectEvent(event: ScanButtonListener) {
        // The mapper code given to ResultMapperImpl need not equal kind: 3 uses 2, 11 uses 9, 12
        // uses 10, 20 uses 17, 26 uses 27 and 27 uses 28; kinds 5, 6, 7 and 21 use their own
        // number, and any other kind, including 28, uses 29.
        when (kind) {
            3 -> downstream.emit(ResultMapperImpl(event, source, 2).map())
            5 -> downstream.emit(ResultMapperImpl(event, source, 5).map())
            6 -> downstream.emit(ResultMapperImpl(event, source, 6).map())
            7 -> downstream.emit(ResultMapperImpl(event, source, 7).map())
            9 -> downstream.emit(q7.g0_2.c(source as RequestHandler, event))
            10 -> {
                // The event is forwarded unchanged first, and only a ScanButtonCompleted then
                // triggers a repository refresh, so downstream has handled the completion before
                // the refresh is requested.
                downstream.emit(event)
                if (event is ScanButtonCompleted) {
                    ((source as RefreshContext).refresher as ListRefresher).repository.refresh()
                }
            }
            11 -> downstream.emit(ResultMapperImpl(event, source, 9).map())
            12 -> downstream.emit(ResultMapperImpl(event, source, 10).map())
            20 -> downstream.emit(ResultMapperImpl(event, source, 17).map())
            21 -> downstream.emit(ResultMapperImpl(event, source, 21).map())
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val mapper = (source as (ScanButtonListener) -> Any?)(event) as SuspendMapper<*>
                downstream.emit(mapper.map())
            }
            26 -> downstream.emit(ResultMapperImpl(event, source, 27).map())
            27 -> downstream.emit(ResultMapperImpl(event, source, 28).map())
            else -> downstream.emit(ResultMapperImpl(event, source, 29).map())
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Conditions are tested in order, so a null state maps to Loading, and any state
                // other than the three named ones counts as Success.
                val state = value as CardApiState?
                val contentState =
                    when {
                        state == CardApiEmpty -> Empty
                        state == CardApiError -> Error
                        state == CardApiLoading || state == null -> Loading
                        else -> Success
                    }
                val viewModel = source as LorviNixListViewModel
                // The UI model is replaced by a copy with only contentState changed; Unit is then
                // emitted, so downstream only learns that an update happened.
                viewModel.stateFlow.value =
                    (viewModel.stateFlow.value as LorviNixListUiModel)
                        .copy(contentState = contentState)
                downstream.emit(Unit)
            }
            1, 4, 14, 23, 24 -> {
                val it = value as ScanButtonListener
                @Suppress("UNCHECKED_CAST")
                val mapper = (source as (ScanButtonListener) -> Any?)(it) as SuspendMapper<*>
                downstream.emit(mapper.map())
            }
            2 -> {
                val state = value as CardRepositoryState?
                val contentState =
                    when {
                        // Unlike kind 0, the error object is compared first; both null and the
                        // load state give Loading.
                        state == CardRepositoryError -> Error
                        state == CardRepositoryEmpty -> Empty
                        state == LoanInstallmentLoadState || state == null -> Loading
                        else -> Success
                    }
                val viewModel = source as LoanInstallmentListViewModel
                // The new model is written to mutableState while the current one is read from
                // state.
                viewModel.mutableState.value =
                    (viewModel.state.value as LoanInstallmentListUiModel)
                        .copy(contentState = contentState)
                downstream.emit(Unit)
            }
            3, 5, 6, 7, 9, 10, 11, 12, 20, 21, 22, 26, 27, 28 -> collectEvent(value as ScanButtonListener)
            8 -> {
                val selectedSize = (value as Number).toInt()
                // True only when the selected count equals the filtered list's size and is
                // positive: 3 of 3 gives true, while 2 of 3 or 0 of 0 gives false.
                val ok = selectedSize == (source as SymeNexListViewModel).filteredCards.value.size && selectedSize > 0
                downstream.emit(ok)
            }
            13 -> {
                val state = value as LoanEventState?
                val contentState =
                    when {
                        state == LoanEventEmpty -> Empty
                        state == LoanEventError -> Error
                        state == LoanEventLoading || state == null -> Loading
                        else -> Success
                    }
                val viewModel = source as LoanListViewModel
                viewModel.mutableState.value =
                    (viewModel.state.value as LoanListUiModel)
                        .copy(contentState = contentState)
                downstream.emit(Unit)
            }
            15 -> {
                try {
                    downstream.emit(value)
                } catch (e: Throwable) {
                    // Remembers that the failure came from downstream before passing it on.
                    @Suppress("UNCHECKED_CAST")
                    val fromDownstream = source as Ref.ObjectRef<Throwable?>
                    // Storing the throwable in the shared ObjectRef lets the holder of that ref
                    // tell a downstream failure from an upstream one; the exception is then
                    // rethrown unchanged.
                    fromDownstream.element = e
                    throw e
                }
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val predicate = source as suspend (Any?) -> Boolean
                // The first value failing the predicate is not emitted; instead collection is
                // ended by throwing AbortFlowException with this collector as its owner.
                if (predicate(value)) downstream.emit(value) else throw AbortFlowException(this)
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val action = source as suspend (Any?) -> Unit
                // The action runs to completion before the value is emitted, so its effects come
                // before downstream handling.
                action(value)
                downstream.emit(value)
            }
            18 -> {
                val holder = source as Ref.IntRef
                val index = holder.element
                // The counter is advanced before the check: starting from 0, the first value goes
                // out as IndexedValue(0, value) and the holder then holds 1; once incrementing
                // past Int.MAX_VALUE wraps it negative, the next value throws.
                holder.element = index + 1
                if (index < 0) throw ArithmeticException("Index overflow has happened")
                downstream.emit(IndexedValue(index, value))
            }
            19 -> emitStartOnSubscription((value as Number).toInt())
            25 -> {
                val state = value as IbanSyncState?
                val contentState =
                    when {
                        state == IbanSyncError -> Error
                        // There is no Empty case here, so every state other than the error object,
                        // the loading object and null counts as Success.
                        state == IbanSyncLoading || state == null -> Loading
                        else -> Success
                    }
                val viewModel = source as LoanPayInstallmentViewModel
                viewModel._uiModel.value =
                    (viewModel.uiModel.value as LoanPayInstallmentUiModel)
                        .copy(contentState = contentState)
                downstream.emit(Unit)
            }
            else -> {
                // Repeats the kind 8 check, this time against the filtered deposits list of an
                // AlsaVioListViewModel.
                val selectedSize = (value as Number).toInt()
                val ok = selectedSize == (source as AlsaVioListViewModel).filteredDepositsFlow.value.size && selectedSize > 0
                downstream.emit(ok)
            }
        }
    }

    /**
     * from2 ignores kind entirely: each value is wrapped in a DataResponse together with action
     * and then emitted.
     */
    companion object {
        /** A collector that hands each value on to [downstream] tagged with [action] (melrilor's loan collectors). */
        fun from2(downstream: FlowCollector<melrilor.DataResponse<*>>, action: Any?): FlowCollector<Any> =
            FlowCollector { value -> downstream.emit(melrilor.DataResponse(value, action)) }
    }
}
