/*
 * Runs one top-up charge as a cold flow: each collect emits LoadingMarker, sends the request,
 * saves a cache record for the outcome, then emits the wrapped outcome.
 */
package app.welverex

import app.error.model.LoadingMarker
import app.simcard.charge.TorviToRequestDomainEntity as TorviToRequestEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper

class ChargeErrorFlow(
    private val viewModel: TorviToRepository,
    private val chargeEntity: TorviToRequestEntity
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(LoadingMarker)

        // A failure is captured in the wrapper, so the code below always runs.
        val responseEntity = CoroutineHelper.safeCall(viewModel.coroutineScope) {
            TopUpChargeRequest(viewModel, chargeEntity).invoke()
        }

        // Reporting runs after safeCall returns and before the final emit, so the cache record
        // reflects the same success or failure that the collector receives.
        CoroutineHelper.withDispatcher(viewModel.coroutineScope) {
            ReportChargeError(responseEntity, chargeEntity, collector, viewModel).invoke()
        }

        collector.emit(responseEntity)
    }
}
