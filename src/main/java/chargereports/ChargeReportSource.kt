package chargereports

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import app.simcard.report.FetchStateEvent
import app.welverex.LoadAllChargeEntities
import app.welverex.TorviToRepository
import app.zaltano.provisioning.ResponseMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import mobile.banking.util.StringUtil
import mobile.banking.viewmodel.safeCall

/**
 * The saved charge reports' source of TorviToReportListViewModel: holds the charge repository.
 */
class ChargeReportSource(
    val repository: TorviToRepository,
) {
    /**
     * Loading, then the cached charges of the event's operator whose mobile number, note or amount
     * holds the query (all of them for an empty query), each mapped to the list's state
     * (ResponseMapper's charge report list kind, 7).
     */
    fun fetchReports(event: FetchStateEvent): Flow<Any?> =
        flow<SealedMarker> {
            emit(LoadingMarker)
            emit(safeCall(repository.coroutineScope) {
                val query = StringUtil.normalize(event.query).orEmpty()
                LoadAllChargeEntities(repository).invokeSuspend().filter { charge ->
                    charge.chargeCompany == event.operator && (
                        query.isEmpty() ||
                            listOfNotNull(charge.mobileNumber, charge.transactionNote, charge.chargeAmount)
                                .any { it.contains(query) }
                        )
                }
            })
        }.map { ResponseMapper(it, event, 7).map() }
}
