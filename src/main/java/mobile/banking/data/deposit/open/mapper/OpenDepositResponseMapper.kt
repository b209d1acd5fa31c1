/*
 * Converts an open-deposit API response into the domain entity, turning the Gregorian transaction
 * date into a Persian date and copying the deposit number and IBAN unchanged.
 */
package mobile.banking.data.deposit.open.mapper

import deposit.response.OpenDepositResponse as OpenDepositResponseApiEntity
import mobile.banking.data.deposit.open.model.common.OpenDepositResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

class OpenDepositResponseMapper :
    EntityMapper<OpenDepositResponseApiEntity, OpenDepositResponseDomainEntity> {

    override fun mapFromEntity(entity: OpenDepositResponseApiEntity): OpenDepositResponseDomainEntity {
        return OpenDepositResponseDomainEntity(
            date = entity.getTransactionDate()?.run {
                DateUtil.convertGregorianDateFormatToPersianDate(
                    gDate = entity.getTransactionDate(),
                    withDay = false,
                )
            },
            depositNumber = entity.getDepositNumber(),
            iban = entity.getIban()
        )
    }

    override fun mapToEntity(domainEntity: OpenDepositResponseDomainEntity): OpenDepositResponseApiEntity? =
        null
}
