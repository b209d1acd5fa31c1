/*
 * Collects a different pipeline depending on caseIndex, using source as the upstream and payload
 * as the value that case works with. Most cases cast source to a single Flow and collect it
 * through a wrapping collector, either a StateMappingCollector or a FlowDelegate, that is built
 * from the downstream collector and the payload. The array cases combine every flow in source with
 * combineInternal and pass each combined array to a ViewStateMapper. Case 25 retries its upstream.
 * All casts happen inside collect, so a caseIndex that does not match the types of source and
 * payload fails only when the flow is collected. The suppression lets the file call the kotlinx
 * internals combineInternal and catchImpl.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.vellato

import app.cache2.CardDataSource
import app.flow4.ItemDeleteCallback
import app.flow5.FlowDelegate
import app.elberio.ActionDispatcher
import app.transfer.ceiling2.TransferCeilingState
import app.callbacks2.TypedArrayFactory
import app.callbacks2.BaseCashingDetailsFragment as ViewStateMapper
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.combineInternal
import mobile.banking.flow.StateMappingCollector
import mobile.banking.presentation.account.login.ui.otp.LoginOTPViewModel
import mobile.banking.presentation.account.register.ui.verifyotp.ShakarVerifyOtpViewModel
import mobile.banking.presentation.card.issue.delivery.ui.IssueCardDeliveryRequestViewModel
import mobile.banking.presentation.cheque.deposit.report.details.LorviNixDetailsViewModel
import mobile.banking.presentation.cheque.deposit.report.list.LorviNixListViewModel
import mobile.banking.presentation.common.bank.SelectBankViewModel
import mobile.banking.presentation.deposit.selectdeposit.payment.SelectPaymentDepositViewModel
import mobile.banking.presentation.loan.ui.hamyarideposit.FetchHamyariDepositsViewModel
import mobile.banking.presentation.loan.ui.installments.list.LoanInstallmentListViewModel
import mobile.banking.presentation.loan.ui.list.LoanListViewModel
import mobile.banking.presentation.loan.ui.settlement.inquiry.PridaVikInquiryViewModel
import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel
import mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel
import mobile.banking.presentation.notebook.search.NotebookSearchViewModel
import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel

// A flow whose collection is chosen by caseIndex: source is the upstream, payload the value that case works with.
class FlowCaseAdapter(
    val caseIndex: Int,
    val source: Any?,
    val payload: Any?
) : Flow<Any?> {
    /**
     * A delete flow whose results [onCompletion] maps (case 9; ZaltaRexReportListViewModel's
     * delete).
     */
    internal constructor(flowCase: Flow<Any?>, onCompletion: ItemDeleteCallback) : this(9, flowCase, onCompletion)

    /**
     * Nothing runs until collect is called, and each call runs the chosen case again from the
     * start, so collecting this flow twice subscribes to source twice.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Every index outside 0 to 28, including negative values, falls through to the last branch
        // and is treated as a single flow with an ItemDeleteCallback payload.
        when (caseIndex) {
            0 -> (source as Flow<Any?>).collect(StateMappingCollector(collector, payload as ActionDispatcher, 17))
            // The cast to a function type is unchecked because of erasure, so a payload of the
            // wrong function type fails only when it is first invoked, not at this cast.
            1 -> (source as Flow<Any?>).collect(StateMappingCollector(collector, payload as (SealedMarker) -> Any?, 19))
            // In these array cases source is passed twice: wrapped in the factory and again as the
            // raw array of flows being combined (kotlinx combine's body, combineInternal).
            2 -> collector.combineInternal<Any?, Any?>(source as Array<Flow<Any?>>, TypedArrayFactory(source as Array<Flow<Any?>>, 6) as () -> Array<Any?>?, { ViewStateMapper(7, payload as ShakarVerifyOtpViewModel)(this, it) })
            3 -> (source as Flow<Any?>).collect(StateMappingCollector(collector, payload as LorviNixDetailsViewModel, 20))
            4 -> (source as Flow<Any?>).collect(StateMappingCollector(collector, payload as (SealedMarker) -> Any?, 22))
            5 -> (source as Flow<Any?>).collect(StateMappingCollector(collector, payload as PridaVikInquiryViewModel, 23))
            6 -> (source as Flow<Any?>).collect(StateMappingCollector(collector, payload as NotebookSearchViewModel, 24))
            7 -> collector.combineInternal<Any?, Any?>(source as Array<Flow<Any?>>, TypedArrayFactory(source as Array<Flow<Any?>>, 7) as () -> Array<Any?>?, { ViewStateMapper(9, payload as SelectBankViewModel)(this, it) })
            8 -> collector.combineInternal<Any?, Any?>(source as Array<Flow<Any?>>, TypedArrayFactory(source as Array<Flow<Any?>>, 8) as () -> Array<Any?>?, { ViewStateMapper(10, payload as FetchHamyariDepositsViewModel)(this, it) })
            // Here source is an onStart flow (the R8 t8.z_2), collected as any Flow.
            9 -> {
                (source as Flow<Any?>).collect(
                    StateMappingCollector(
                        collector,
                        payload as ItemDeleteCallback,
                        25
                    )
                )
            }
            // This is the only case whose payload is a CardDataSource. The other single-flow cases
            // take a view model, a function or an ItemDeleteCallback.
            10 -> {
                (source as Flow<Any?>).collect(
                    StateMappingCollector(
                        collector,
                        payload as CardDataSource,
                        26
                    )
                )
            }
            11 -> (source as Flow<Any?>).collect(StateMappingCollector(collector, payload as ItemDeleteCallback, 27))
            // From this case on, single flows are wrapped in FlowDelegate instead of
            // StateMappingCollector. The payload types still vary per case.
            12 -> (source as Flow<Any?>).collect(FlowDelegate(collector, payload as LorviNixListViewModel, 0))
            13 -> (source as Flow<Any?>).collect(FlowDelegate(collector, payload as ItemDeleteCallback, 1))
            14 -> collector.combineInternal<Any?, Any?>(source as Array<Flow<Any?>>, TypedArrayFactory(source as Array<Flow<Any?>>, 9) as () -> Array<Any?>?, { ViewStateMapper(12, payload as IssueCardDeliveryRequestViewModel)(this, it) })
            15 -> (source as Flow<Any?>).collect(FlowDelegate(collector, payload as LoanInstallmentListViewModel, 2))
            16 -> (source as Flow<Any?>).collect(FlowDelegate(collector, payload as ItemDeleteCallback, 4))
            17 -> collector.combineInternal<Any?, Any?>(source as Array<Flow<Any?>>, TypedArrayFactory(source as Array<Flow<Any?>>, 10) as () -> Array<Any?>?, { ViewStateMapper(13, payload as SelectPaymentDepositViewModel)(this, it) })
            18 -> collector.combineInternal<Any?, Any?>(source as Array<Flow<Any?>>, TypedArrayFactory(source as Array<Flow<Any?>>, 11) as () -> Array<Any?>?, { ViewStateMapper(14, payload as SymeNexListViewModel)(this, it) })
            // Unlike the other single-flow cases, source is not collected itself. Its c member is
            // collected, so source must be of that exact type.
            19 -> (source as t8.j1_2).c.collect(FlowDelegate(collector, payload as SymeNexListViewModel, 8))
            20 -> collector.combineInternal<Any?, Any?>(source as Array<Flow<Any?>>, TypedArrayFactory(source as Array<Flow<Any?>>, 12) as () -> Array<Any?>?, { ViewStateMapper(15, payload as CardTransferInquiryViewModel)(this, it) })
            21 -> collector.combineInternal<Any?, Any?>(source as Array<Flow<Any?>>, TypedArrayFactory(source as Array<Flow<Any?>>, 13) as () -> Array<Any?>?, { ViewStateMapper(16, payload as LoginOTPViewModel)(this, it) })
            22 -> (source as Flow<Any?>).collect(FlowDelegate(collector, payload as LoanListViewModel, 13))
            23 -> collector.combineInternal<Any?, Any?>(source as Array<Flow<Any?>>, TypedArrayFactory(source as Array<Flow<Any?>>, 14) as () -> Array<Any?>?, { ViewStateMapper(17, payload as DestinationCardSelectViewModel)(this, it) })
            24 -> (source as Flow<Any?>).collect(FlowDelegate(collector, payload as ItemDeleteCallback, 14))
            25 -> {
                // Re-collects the upstream for as long as the predicate accepts the failure and its attempt count.
                val upstream = source as Flow<Any?>
                // The cast is unchecked. The predicate receives the collector, so it can emit
                // values downstream before it decides whether to retry.
                val predicate = payload as suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean
                // Counts retries already granted. The first failure is therefore judged with
                // attempt 0.
                var attempt = 0L
                while (true) {
                    // catchImpl collects the upstream into the collector and returns null on
                    // normal completion, which ends collect. It returns the upstream's exception
                    // when the upstream fails. Exceptions thrown by the downstream collector are
                    // rethrown rather than returned, so only upstream failures reach the
                    // predicate.
                    val cause = upstream.catchImpl(collector) ?: return
                    if (!predicate(collector, cause, attempt)) {
                        // The original cause is rethrown unchanged. For example, a predicate that
                        // accepts attempt < 2 lets the upstream fail at attempts 0 and 1, then
                        // throws on the third failure, at attempt 2.
                        throw cause
                    }
                    // Each retry collects the upstream from its beginning. Any values emitted
                    // before a failure can therefore reach the collector again.
                    attempt++
                }
            }
            // The payload is only cast to an untyped Function2 here, so its parameter and return
            // types are not checked.
            26 -> (source as Flow<Any?>).collect(FlowDelegate(collector, payload as Function2<*, *, *>, 17))
            27 -> collector.combineInternal<Any?, Any?>(source as Array<Flow<Any?>>, TypedArrayFactory(source as Array<Flow<Any?>>, 17) as () -> Array<Any?>?, { ViewStateMapper(19, payload as TransferCeilingState)(this, it) })
            // Cases 28 and the default both pass an ItemDeleteCallback to FlowDelegate. They
            // differ only in the trailing number given to the delegate.
            28 -> (source as Flow<Any?>).collect(FlowDelegate(collector, payload as ItemDeleteCallback, 23))
            else -> (source as Flow<Any?>).collect(FlowDelegate(collector, payload as ItemDeleteCallback, 24))
        }
    }
}
