/*
 * Sends a delete request for the given id through the data source's web service, with headers
 * built by the data source.
 */
package app.galnovik

import cyrono.PelmeLiaDeleteRequestApiEntity

class DeleteReminderLambda(
    private val repository: PelmeLiaRepository,
    private val id: Long?
) {
    suspend operator fun invoke() {
        repository.apiDataSource.run { webService.delete(buildHeaders(), PelmeLiaDeleteRequestApiEntity(id)) }
    }
}
