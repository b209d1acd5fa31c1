/*
 * Converts one first-name and last-name pair between API and domain form by the same rules as
 * DestinationNamesMapper. Names are cleaned through PersianUtil only when coming from the API.
 */
package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.DestinationNames
import mobile.core.model.transfer.deposit.tosheba.DestinationNamesDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil

object DestinationNamesSatchelMapper : EntityMapper<DestinationNames, DestinationNamesDomainEntity> {
    /**
     * Outgoing names are copied unchanged. DestinationNameListSatchelMapper calls this for each
     * list element.
     */
    override fun mapToEntity(domainEntity: DestinationNamesDomainEntity): DestinationNames {
        return DestinationNames(
            firstName = domainEntity.firstName,
            lastName = domainEntity.lastName
        )
    }

    /**
     * Incoming names are cleaned before the domain entity is built, which is the only step here
     * beyond a plain copy.
     */
    override fun mapFromEntity(entity: DestinationNames): DestinationNamesDomainEntity {
        return DestinationNamesDomainEntity(
            firstName = PersianUtil.replaceForbiddenAndWrongEncodingChar(entity.firstName),
            lastName = PersianUtil.replaceForbiddenAndWrongEncodingChar(entity.lastName)
        )
    }
}
