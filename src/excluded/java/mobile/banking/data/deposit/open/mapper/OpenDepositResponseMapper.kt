package mobile.banking.data.deposit.open.mapper

import mobile.banking.data.deposit.open.api.model.common.OpenDepositResponseApiEntity
import mobile.banking.data.deposit.open.model.common.OpenDepositResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

class OpenDepositResponseMapper :
    EntityMapper<OpenDepositResponseApiEntity, OpenDepositResponseDomainEntity> {

    override fun mapFromEntity(entity: OpenDepositResponseApiEntity): OpenDepositResponseDomainEntity {
        return OpenDepositResponseDomainEntity(
            date = entity.transactionDate?.run {
                // The date is converted to the Persian calendar without the day name.
                DateUtil.convertGregorianDateFormatToPersianDate(
                    gDate = entity.transactionDate,
                    withDay = false,
                )
            },
            depositNumber = entity.depositNumber,
            iban = entity.iban
        )
    }

    /**
     * This mapping only goes one way, from the API response to the domain model, so the reverse
     * always returns null.
     */
    override fun mapToEntity(domainEntity: OpenDepositResponseDomainEntity): OpenDepositResponseApiEntity? =
        null
}
