package app.seldevio

import androidx.room.util.performSuspending
import app.card.repository2.CardRepository
import app.cardtransfer.cache.CustomerQueryAction
import app.core.network.MultiRoleAdapter
import app.internet.cache.ZaltaRexEntity
import app.zaltarex.mapping.ZaltaRexCacheMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeCall
import report.ReportDao
import wallet.state.WalletState

/**
 * Written from its caller (app/report/state/LoadReportsSuspendAction, the internet package report
 * list's fetch, whose collector keeps the list and filters it): every stored internet-package
 * purchase of the current customer, newest first, read on the internet package repository's IO
 * dispatcher with the purchase table's compiled select (CustomerQueryAction 9) and mapped by the
 * repository's cache mapper, as zaltaRexReport (app/support/holder) reads one row. The result
 * (ApiSuccess with the list, or the error) is emitted once.
 */
class AllInternetPackagesFlow(private val repository: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val cardRepository = repository as CardRepository
        val result = safeCall(cardRepository.enrollCardRequestMapper as CoroutineDispatcher) {
            val dao = (cardRepository.enrollCardResponseMapper as MultiRoleAdapter).delegate as ReportDao
            val rows = performSuspending(dao.database, true, false,
                CustomerQueryAction(WalletState.currentToken ?: throw RuntimeException(), 9)) as List<*>
            rows.map { (cardRepository.reactivationResponseMapper as ZaltaRexCacheMapper).map(it as ZaltaRexEntity) }
        }
        collector.emit(result)
    }
}
