/*
 * Sends the mbsId of each entity, not its local id, to the cache data source's
 * deleteMultipleDestinationIbans, wrapped in a new ArrayList.
 */
package app.iban.sync

import mobile.core.model.notebook.BelneLixDomainEntity
import java.util.ArrayList

class SendBelneLixIdsContinuation(
    private val repository: IbanRepository,
    private val ids: ArrayList<BelneLixDomainEntity>
) {
    suspend operator fun invoke() {
        repository.cacheDataSource.deleteMultipleDestinationIbans(ArrayList(ids.map(BelneLixDomainEntity::mbsId)))
    }
}
