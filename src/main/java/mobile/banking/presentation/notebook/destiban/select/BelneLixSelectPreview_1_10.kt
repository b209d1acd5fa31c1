package mobile.banking.presentation.notebook.destiban.select

import kotlin.jvm.internal.Lambda

import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity

/**
 * Callback taking an entity and ignoring it, so preview taps on an entry have no effect.
 */
internal object BelneLixSelectPreview_1_10 : Lambda<Unit>(1), Function1<DestinationIbanDomainEntity, Unit> {
    override fun invoke(it: DestinationIbanDomainEntity) {
    }
}
