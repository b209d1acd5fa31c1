/*
 * Callback receiving a destination entity through the aliased import; it ignores the entity, so no
 * entity is removed.
 */
package mobile.banking.presentation.notebook.destiban.list

import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity

object DestinationPreviewRemoveEntityAction : (DestinationIbanDomainEntity) -> Unit {
    override fun invoke(entity: DestinationIbanDomainEntity) {
    }
}
