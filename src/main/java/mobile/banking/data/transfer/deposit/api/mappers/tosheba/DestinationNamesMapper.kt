/*
 * Converts a single first-name and last-name pair between API and domain form. The names are
 * cleaned only on the way in from the API; DestinationNameListMapper calls this for each list
 * element.
 */
package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.DestinationNames
import mobile.core.model.transfer.deposit.tosheba.DestinationNamesDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil

object DestinationNamesMapper : EntityMapper<DestinationNames, DestinationNamesDomainEntity> {
    /**
     * Outgoing names are copied unchanged, with no PersianUtil call.
     */
    override fun mapToEntity(domainEntity: DestinationNamesDomainEntity): DestinationNames {
        return DestinationNames(
            firstName = domainEntity.firstName,
            lastName = domainEntity.lastName
        )
    }

    /**
     * Both names pass through PersianUtil.replaceForbiddenAndWrongEncodingChar before the domain
     * entity is built.
     */
    override fun mapFromEntity(entity: DestinationNames): DestinationNamesDomainEntity {
        return DestinationNamesDomainEntity(
            firstName = PersianUtil.replaceForbiddenAndWrongEncodingChar(entity.firstName),
            lastName = PersianUtil.replaceForbiddenAndWrongEncodingChar(entity.lastName)
        )
    }
}
