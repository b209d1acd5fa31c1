package mobile.banking.presentation.notebook.destiban.select

import kotlin.jvm.internal.Lambda

import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity

/**
 * Ignores the given entity, so this preview action changes nothing on screen.
 */
internal object BelneLixSelectPreview_1_11 : Lambda<Unit>(1), Function1<DestinationIbanDomainEntity, Unit> {
    override fun invoke(it: DestinationIbanDomainEntity) {
    }
}
