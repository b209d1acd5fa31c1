@file:JvmName("ZaltaRexReportFlowKt")
package app.support.holder

import androidx.room.util.performSuspending
import app.card.repository2.CardRepository
import app.core.network.MultiRoleAdapter
import app.error.model.ApiSuccess
import app.internet.FetchStateEvent
import app.internet.InternetEvent
import app.internet.ReportSuccessState
import app.internet.cache.ZaltaRexEntity
import app.zaltarex.mapping.ZaltaRexCacheMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.viewmodel.safeCall
import report.ReportDao

/**
 * Written from its caller (ZaltaRexReportDetailsViewModel.loadReportDetails through
 * [FeatureHolder.getZaltaRexReport]): the stored internet-package purchase with the event's cache id,
 * read on the internet package repository's IO dispatcher with the purchase table's compiled select
 * (support.c 12), as the charge twin's LoadChargeFlow reads its row. Loading first, then the report
 * (ReportSuccessState) or, when the row is missing or the read fails, the error state.
 */
fun zaltaRexReport(repository: CardRepository, event: FetchStateEvent): Flow<Any?> = flow {
    emit(DataState(null, InternetEvent.Loading, event))
    val result = safeCall(repository.enrollCardRequestMapper as CoroutineDispatcher) {
        val dao = (repository.enrollCardResponseMapper as MultiRoleAdapter).delegate as ReportDao
        performSuspending(dao.database, isReadOnly = true, inTransaction = false,
            androidx.room.support.c(event.fetchId, 12)) as ZaltaRexEntity?
    }
    val entity = (result as? ApiSuccess)?.data as ZaltaRexEntity?
    val viewState = if (entity != null) {
        ReportSuccessState((repository.reactivationResponseMapper as ZaltaRexCacheMapper).map(entity))
    } else {
        InternetEvent.Error
    }
    emit(DataState(null, viewState, event))
}
