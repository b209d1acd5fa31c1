/*
 * Removes one entity from the repository database by passing its id as a one-element list to
 * deleteByIds.
 */
package app.iban.sync

import mobile.core.model.notebook.BelneLixDomainEntity

class DeleteDestinationIbansContinuation(
    private val repository: IbanRepository,
    private val entity: BelneLixDomainEntity
) {
    suspend operator fun invoke() = repository.database.deleteByIds(listOf(entity.id))
}
