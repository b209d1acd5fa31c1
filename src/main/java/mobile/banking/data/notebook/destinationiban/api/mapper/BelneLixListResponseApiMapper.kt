/*
 * Converts one destination-IBAN record from the server into the domain model. The number is
 * converted to English digits and the name has forbidden characters replaced. The result gets a
 * local id of 0, no order, and the server's unique id as mbsId.
 */
package mobile.banking.data.notebook.destinationiban.api.mapper

import app.iban.api.BelneLixApiEntity as DestinationIbanApiEntity
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.banking.util.DepositUtil

class BelneLixListResponseApiMapper :
    EntityMapper<DestinationIbanApiEntity, DestinationIbanDomainEntity> {
    override fun mapFromEntity(entity: DestinationIbanApiEntity): DestinationIbanDomainEntity {
        val ibanNumber = PersianUtil.convertToEnglishNumber(entity.ibanNumber)
        val mbsUniqueId = entity.mbsUniqueId
        val ibanName = PersianUtil.replaceForbidenCharacters(entity.ibanName)
        // The bank is looked up from the converted number, not the raw server value.
        val bankDetail = DepositUtil.getBankModelByAccount(ibanNumber)
        return DestinationIbanDomainEntity(
            id = 0L,
            mbsId = mbsUniqueId,
            order = null,
            ibanNumber = ibanNumber,
            ibanName = ibanName,
            bankModel = bankDetail!!
        )
    }

    override fun mapToEntity(domainEntity: DestinationIbanDomainEntity): DestinationIbanApiEntity? {
        return null
    }
}
