package repository.holder

import app.error.model.SealedMarker
import app.simcard.report.DeleteStateEvent
import app.welverex.DeleteChargesFlow
import app.welverex.TorviToRepository
import app.zaltano.provisioning.ResponseMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Holds the single TorviToRepository it is built with. The reference is read-only.
 */
class RepositoryHolder(
    val repository: TorviToRepository,
) {
    /**
     * Deletes the charge reports of [event] (TorviToReportListViewModel): loading, then the count
     * of deleted rows, each mapped to the list's delete state (ResponseMapper's kind 6).
     */
    fun deleteCharges(event: DeleteStateEvent): Flow<Any?> =
        flow<SealedMarker> { DeleteChargesFlow(repository, event.ids).invokeSuspend(this) }
            .map { ResponseMapper(it, event, 6).map() }
}
