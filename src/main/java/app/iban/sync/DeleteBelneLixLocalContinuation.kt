/*
 * Passes the entity's id as a one-element list to the local data source's deleteDestinationIbans
 * and returns its result.
 */
package app.iban.sync

import mobile.core.model.notebook.BelneLixDomainEntity

class DeleteBelneLixLocalContinuation(
    private val repository: BelneLixLocalRepository,
    private val entity: BelneLixDomainEntity
) {
    suspend operator fun invoke() = repository.localDataSource.deleteDestinationIbans(listOf(entity.id))
}
