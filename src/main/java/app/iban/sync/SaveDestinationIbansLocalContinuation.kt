/*
 * Collects the id of each given entity, in list order, and hands them to the local data source's
 * deleteDestinationIbans, returning its result.
 */
package app.iban.sync

import mobile.core.model.notebook.BelneLixDomainEntity
import java.util.ArrayList

class SaveDestinationIbansLocalContinuation(
    private val repository: BelneLixLocalRepository,
    private val entities: ArrayList<BelneLixDomainEntity>
) {
    suspend operator fun invoke() = repository.localDataSource.deleteDestinationIbans(entities.map { it.id })
}
