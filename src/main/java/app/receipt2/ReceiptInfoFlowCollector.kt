/*
 * Validates a bill-payment inquiry and, only when the mapped validation result counts as success,
 * streams the repository's receive-info states into the given collector. Validation runs first on
 * the store's dispatcher. A failure is emitted once and ends the call without touching the
 * repository.
 */
package app.receipt2

import app.selnorel.LoanEventState
import app.vellato.InquiryBillDependencies
import app.selnorel.InquiryBillErrorState
import mapping.CoroutineDispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import loan.event.DataState
import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.domain.common.zone.ZonePolicyResult

/**
 * فلوی اعتبارسنجی و دریافت اطلاعات پرداخت قبض
 */
class ReceiptInfoFlowCollector(
    private val store: InquiryBillDependencies,
    private val request: InquiryBillErrorState
) {
    /**
     * Applied to every repository state before it is emitted, so each one is checked against the
     * same request held by this collector.
     */
    private val transform = { it: LoanEventState -> it.ensureReceiveInfoAfterSuccess(request) }

    suspend operator fun invoke(flow: FlowCollector<DataState>) {
        // 1) اعتبارسنجی روی Dispatcher اختصاصی

        val validated: ZonePolicyResult = withContext(store.coroutineDispatcher) {
            // Only this step switches to the dedicated dispatcher; the later emits stay in the
            // caller's coroutine context.
            ReceiptInfoValidator(
                source = store,
                request = request
            ).validate()
        }

        // 2) نگاشت نتیجه اعتبارسنجی
        val initial = CoroutineDispatchers(validated, request).map()

        // 3) ادامه فقط در صورت Success
        if (CardUtils.isSuccess(initial)) {
            // Suspends until the repository flow completes, emitting one transformed state for
            // each state the flow produces.
            store.repository.getReceiveInfoFlow(request.request)
                .collect { flow.emit(transform(it)) }
        } else {
            flow.emit(initial)
        }
    }
}
