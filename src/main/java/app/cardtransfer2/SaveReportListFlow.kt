/*
 * Stores a list of card transfer reports in the local cache in one batch. It emits a single data
 * state for the whole list through CardTransferReportHandler with kind 2.
 */
package app.cardtransfer2

import androidx.room.util.performSuspending
import app.cardtransfer.cache.CardTransferReportCacheDatabase
import app.loan.select.ActionLambda
import app.sourcecard.CardTransferReportHandler
import app.transfer.mapper.CardTransferReportMapper
import io.sentry.clientreport.d_2
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.StateEvent
import app.network.errormapping.TimedCallFailureMapper
import kotlinx.coroutines.withContext
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity

class SaveReportListFlow(
    private val repository: ReportRepositoryHolder,
    private val reports: List<CardTransferReportDomainEntity>,
    private val config: StateEvent,
) {
    suspend fun collect(
        collected: FlowCollector<DataState?>,
    ) {
        val result = withContext(repository.database) { TimedCallFailureMapper {
            val localDataSource = repository.repository.cardListApi.target as d_2
            val dao = localDataSource.secondary as CardTransferReportCacheDatabase
            val mapper = localDataSource.primary as CardTransferReportMapper
            // Every report is mapped before the write starts, so a mapping failure in any report
            // stops the batch before anything is written. An empty list still reaches
            // performSuspending, with no entities.
            val entities = reports.map { report ->
                mapper.toCacheEntity(report)
            }
            // Writes all cache entities inside one writable transaction
            performSuspending(dao.db, false, true, ActionLambda(15, dao, entities))
        }() }

        // The payload is the original domain list, and one state is emitted whatever the size of
        // the list.
        val dataState = CardTransferReportHandler(
            result = result,
            channel = config,
            payload = reports,
            kind = 2,
        )
            .result() as DataState?
        collected.emit(dataState)
    }
}
