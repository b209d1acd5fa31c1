/*
 * Predicate matching a destination IBAN entity whose id is in the supplied id list.
 */
package mobile.banking.data.notebook.destinationiban.repository.implementation

import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity

internal class IbanIdFilter(
    private val ibanIds: ArrayList<Long>,
) : Function1<DestinationIbanDomainEntity, Boolean> {
    override fun invoke(it: DestinationIbanDomainEntity): Boolean {
        // Linear scan of the list on each call.
        return it.id in ibanIds
    }

}
