/*
 * Fetches with the request held by a RenlaDorDataSource and collects the emitted values through a
 * FlowOperator that writes to the caller's collector.
 */
package app.deposit.flow2

import app.deposit.DepositUseCases
import app.deposit.fetch.FlowOperator
import solderex.RenlaDorDataSource
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import settings.SettingsRepository

class MelriLorCollector(
    private val scope: SettingsRepository,
    private val sourceParam: RenlaDorDataSource
) {
    suspend operator fun invoke(collector: FlowCollector<DataState?>) {
        // This cast throws ClassCastException when useCases is not a DepositUseCases.
        val flowSource = scope.useCases as DepositUseCases

        val flow = flowSource.fetch(sourceParam.request)

        flow.collect(
            FlowOperator(collector, scope, 17, sourceParam)
        )
    }
}
