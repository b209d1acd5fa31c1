package mobile.banking.presentation.notebook.destiban.select

import kotlin.jvm.internal.Lambda

import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity

/**
 * Accepts a destination IBAN entity and discards it, so the preview stays unchanged.
 */
internal object BelneLixSelectPreview_1_12 : Lambda<Unit>(1), Function1<DestinationIbanDomainEntity, Unit> {
    override fun invoke(it: DestinationIbanDomainEntity) {
    }
}
