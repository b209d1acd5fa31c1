/*
 * Emits LoadingMarker, then loads all cached charge entities through withDispatcher and emits that
 * result to the collector that the caller passes in.
 */
package app.welverex

import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper

class ChargeResultFlow(
    private val viewModel: TorviToRepository
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingMarker)
        val domains = CoroutineHelper.withDispatcher(viewModel.coroutineScope) {
            LoadAllChargeEntities(viewModel).invokeSuspend()
        }
        collector.emit(domains)
    }
}
