/*
 * Stores one card transfer report in the local cache. The report is mapped to a cache entity and
 * written inside a Room transaction on the holder's dispatcher. The outcome, together with the
 * original report, is turned into one emitted data state by CardTransferReportHandler with kind 1.
 */
package app.cardtransfer2

import androidx.room.util.performSuspending
import app.cardtransfer.cache.CardTransferReportCacheAction
import app.cardtransfer.cache.CardTransferReportCacheDatabase
import app.sourcecard.CardTransferReportHandler
import app.transfer.mapper.CardTransferReportMapper
import io.sentry.clientreport.d_2
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.StateEvent
import app.network.errormapping.TimedCallFailureMapper
import kotlinx.coroutines.withContext
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity

class SaveReportFlow(
    private val repository: ReportRepositoryHolder,
    private val report: CardTransferReportDomainEntity,
    private val config: StateEvent,
) {
    suspend fun collect(
        collected: FlowCollector<DataState?>,
    ) {
        // collect suspends here until the write finishes; emitting afterwards, outside
        // withContext, keeps the emission in the collector's context.
        val result = withContext(repository.database) { TimedCallFailureMapper {
            val localDataSource = repository.repository.cardListApi.target as d_2
            // Mapping runs inside the guarded step, so a mapping failure is reported through the result
            // instead of escaping collect.
            val entity = (localDataSource.primary as CardTransferReportMapper).toCacheEntity(report)
            // The mapper and the DAO are both read from the same source object as the API target.
            val dao = localDataSource.secondary as CardTransferReportCacheDatabase
            // Writes the cache entity inside a writable transaction
            performSuspending(dao.db, false, true, CardTransferReportCacheAction(dao, entity, 2)) as Int?
        }() }

        // The handler receives the domain report, not the cache entity, as payload.
        val dataState = CardTransferReportHandler(
            result = result,
            channel = config,
            payload = report,
            kind = 1,
        )
            .result() as DataState?
        collected.emit(dataState)
    }
}
