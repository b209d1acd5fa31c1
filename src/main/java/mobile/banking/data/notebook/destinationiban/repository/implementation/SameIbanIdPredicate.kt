/*
 * Predicate matching any entity whose id equals the id of the entity given at construction; all
 * other fields are ignored.
 */
package mobile.banking.data.notebook.destinationiban.repository.implementation

import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity

internal class SameIbanIdPredicate(
    private val belneLixDomainEntity: DestinationIbanDomainEntity,
) : Function1<DestinationIbanDomainEntity, Boolean> {
    override fun invoke(it: DestinationIbanDomainEntity): Boolean {
        return belneLixDomainEntity.id == it.id
    }

}
