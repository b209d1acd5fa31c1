package mobile.banking.presentation.notebook.destiban.select

import kotlin.jvm.internal.Lambda

import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity

/**
 * Receives an entity and does nothing with it, so preview selection is inert.
 */
internal object BelneLixSelectPreview_1_9 : Lambda<Unit>(1), Function1<DestinationIbanDomainEntity, Unit> {
    override fun invoke(it: DestinationIbanDomainEntity) {
    }
}
