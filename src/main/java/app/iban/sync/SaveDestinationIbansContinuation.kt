/*
 * Maps every given entity to its id and passes that list to the repository database's deleteByIds;
 * an empty input passes an empty list.
 */
package app.iban.sync

import mobile.core.model.notebook.BelneLixDomainEntity
import java.util.ArrayList

class SaveDestinationIbansContinuation(
    private val repository: IbanRepository,
    private val entities: ArrayList<BelneLixDomainEntity>
) {
    suspend operator fun invoke() = repository.database.deleteByIds(entities.map { it.id })
}
