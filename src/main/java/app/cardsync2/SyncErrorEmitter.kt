/*
 * Emits one GenericErrorResponse that wraps a fixed error message into the collector.
 * RoutingFlowOrchestrator passes it to the executor as the second callback, beside the online IBAN
 * load.
 */
package app.cardsync2

import app.error.model.GenericErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import mobile.core.model.common.ErrorResponseDomainEntity

internal class SyncErrorMapper(
    private val collector: FlowCollector<Any?>,
) {
    /**
     * Suspends until the collector accepts the single error value, then returns.
     */
    suspend operator fun invoke() {
        collector.emit(
            GenericErrorResponse(
                ErrorResponseDomainEntity(
                    errorMessage = "\u062e\u0637\u0627 \u062f\u0631 \u0647\u0645\u06af\u0627\u0645 \u0633\u0627\u0632\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0634\u0628\u0627 \u0645\u0642\u0635\u062f",
                ),
            ),
        )
    }
}
