package app.repository2

import app.dalnodex.ResponseStateMapper
import app.error.model.SealedMarker
import app.simcard.report.UpdateDefaultOperator
import app.welverex.LoadChargeFlow
import app.welverex.TorviToRepository
import app.welverex.UpdateSimCardOperator
import app.zaltano.provisioning.ResponseMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import mobile.banking.viewmodel.safeCall
import reportdetails.ReportDetailsRequest

/**
 * Wraps a single TorviToRepository so it can be passed around as one value.
 */
class RepositoryHolder(
    val repository: TorviToRepository
) {
    /**
     * One saved charge report (TorviToReportDetailsViewModel): loading, then the cached charge,
     * each mapped to the report's state (ResponseStateMapper's charge report kind, 26).
     */
    fun loadCharge(request: ReportDetailsRequest): Flow<Any?> =
        flow<SealedMarker> { LoadChargeFlow(repository, request.id).invokeSuspend(this) }
            .map { ResponseStateMapper(it, request, 26).map() }

    /**
     * Saves the chosen operator as the default (TorviToReportListViewModel's tab change), mapped to
     * the list's update state (ResponseMapper's kind 8).
     */
    fun updateDefaultOperator(event: UpdateDefaultOperator): Flow<Any?> =
        flow { emit(safeCall(repository.coroutineScope) { UpdateSimCardOperator(repository, event.operator)() }) }
            .map { ResponseMapper(it, event, 8).map() }
}
