package app.cyderex

import app.cache2.CardDataSource
import cyderex.submitMelriLor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import mobile.banking.util.AppUtils
import mobile.core.model.notebook.CydeRexDomainEntity

/**
 * The destination-deposit save's last step (deposit.destination.saveDeposit): the deposit is checked and inserted
 * through the data source's deposit store of the current user kind, as cyderex.submitMelriLor does; every marker
 * reaches the collector.
 */
suspend fun FlowCollector<Any?>.submitMelriLorTerminal(
    dataSource: CardDataSource,
    entity: CydeRexDomainEntity,
    showToast: Boolean,
) {
    val useCases = dataSource.depositUseCases
    val repository = if (AppUtils.isLoggedIn()) useCases.paymentUserRepository else useCases.bankUserRepository
    emitAll(submitMelriLor(repository, entity, showToast))
}
