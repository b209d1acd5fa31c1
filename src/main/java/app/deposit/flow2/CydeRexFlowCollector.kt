/*
 * Submits one CydeRexDomainEntity through a repository chosen by login state and forwards the
 * resulting values to the caller's collector through a FlowMapper.
 */
package app.deposit.flow2

import app.deposit.DepositUseCases
import app.flow7.FlowMapper
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import mobile.banking.util.AppUtils
import mobile.core.model.notebook.CydeRexDomainEntity

class CydeRexFlowCollector(
    private val flowSource: DepositUseCases,
    private val cydeRex: CydeRexDomainEntity
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Logged-in users go through sessionRepository and everyone else through
        // defaultRepository, and each path gives FlowMapper a different number.
        if (AppUtils.isLoggedIn()) {
            flowSource.sessionRepository.submit(
                cydeRex
            ).collect(FlowMapper(collector, 20))
        } else {
            flowSource.defaultRepository.submit(
                cydeRex
            ).collect(FlowMapper(collector, 21))
        }
    }
}
