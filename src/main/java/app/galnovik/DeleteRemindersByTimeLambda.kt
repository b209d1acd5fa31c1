/*
 * Sends a deleteTime request holding id and the ids list through the data source's web service,
 * with headers built by the data source.
 */
package app.galnovik

import cheque.reminder2.PelmeLiaDeleteTimeRequestApiEntity

class DeleteRemindersByTimeLambda(
    private val repository: PelmeLiaRepository,
    private val id: Long?,
    private val ids: List<Long>
) {
    suspend operator fun invoke() {
        repository.apiDataSource.run {
            webService.deleteTime(buildHeaders(), PelmeLiaDeleteTimeRequestApiEntity(id, ids))
        }
    }
}
