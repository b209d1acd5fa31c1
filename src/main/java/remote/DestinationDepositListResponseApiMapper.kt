package remote

import deposit3.DepositApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil
import mobile.core.model.notebook.CydeRexDomainEntity

/**
 * Maps a destination deposit from the notebook service to its domain entity, as the IBAN list
 * mapper (BelneLixListResponseApiMapper) does for IBANs: the service id is the mbsId, the number
 * gets Latin digits and the name its forbidden characters replaced; id, order and isSource are
 * not in the response.
 */
class DestinationDepositListResponseApiMapper : EntityMapper<DepositApiEntity, CydeRexDomainEntity> {
    override fun mapFromEntity(entity: DepositApiEntity): CydeRexDomainEntity =
        CydeRexDomainEntity(
            id = 0L,
            mbsId = entity.id,
            order = null,
            depositNumber = PersianUtil.convertToEnglishNumber(entity.depositNumber),
            depositName = PersianUtil.replaceForbidenCharacters(entity.depositName),
            isSource = null,
        )

    /** Domain entities are not sent back through this mapper. */
    override fun mapToEntity(domainEntity: CydeRexDomainEntity): DepositApiEntity? = null
}
