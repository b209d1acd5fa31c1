package app.destination.load

import app.core.network.MultiRoleAdapter
import app.error.model.SealedMarker
import belnelix.BelneLixSelectResultMapper
import belnelix.BelneLixSingleDelete

/**
 * Maps one repository result of the select screen's single-IBAN request (LoanObserveCollector)
 * through the select screen's own mapper (a changed list on success).
 */
class RealtimeSessionRefresher(
    private val result: SealedMarker,
    private val repository: MultiRoleAdapter,
    private val request: BelneLixSingleDelete,
) {
    suspend fun refresh(): Any? = BelneLixSelectResultMapper(result, request).map()
}
