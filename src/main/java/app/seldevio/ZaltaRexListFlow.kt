package app.seldevio

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import app.card.repository2.CardRepository
import app.core.network.MultiRoleAdapter
import app.database.RoomQueryFunction
import app.error.model.LoadingMarker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeCall
import report.ReportDao

/**
 * Deletes the stored internet-package purchases with the given cache ids
 * (ZaltaRexReportListViewModel's DeleteStateEvent): loading, then the count of deleted rows, read on
 * the repository's IO dispatcher from its purchase table, as the charge twin's DeleteChargesFlow.
 */
class ZaltaRexListFlow(
    private val repository: CardRepository,
    private val deleteId: List<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingMarker)
        val result = safeCall(repository.enrollCardRequestMapper as CoroutineDispatcher) {
            val dao = (repository.enrollCardResponseMapper as MultiRoleAdapter).delegate as ReportDao
            val sb = StringBuilder()
            // One placeholder per id; a null list still gets one, so the statement stays valid.
            sb.append("DELETE FROM internet_package_entity WHERE id IN (")
            appendPlaceholders(sb, deleteId?.size ?: 1)
            sb.append(")")
            performSuspending(dao.database, false, true, RoomQueryFunction(sb.toString(), deleteId, 12))
        }
        collector.emit(result)
    }
}
