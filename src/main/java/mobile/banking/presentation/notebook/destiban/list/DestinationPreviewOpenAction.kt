/*
 * Callback receiving a destination entity through the aliased import; it ignores the entity and
 * has no effect.
 */
package mobile.banking.presentation.notebook.destiban.list

import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity

object DestinationPreviewOpenAction : (DestinationIbanDomainEntity) -> Unit {
    override fun invoke(entity: DestinationIbanDomainEntity) {
    }
}
