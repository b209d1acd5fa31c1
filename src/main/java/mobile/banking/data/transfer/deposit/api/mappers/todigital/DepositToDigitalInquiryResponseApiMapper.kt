/*
 * Maps the deposit-to-digital inquiry response from the API into its domain entity, which carries
 * needSecondFactor and a transferId field that the confirm request also has. The nested
 * AccountInfoMapper handles the optional account block. Both mappers return null from mapToEntity,
 * so only the API-to-domain direction gives a value.
 */
package mobile.banking.data.transfer.deposit.api.mappers.todigital

import deposit2.AccountInfo
import mobile.banking.data.transfer.deposit.api.model.todigital.DepositToDigitalInquiryResponseApiEntity
import mobile.core.model.transfer.deposit.todigital.AccountInfoDomainEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalInquiryResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil

class DepositToDigitalInquiryResponseApiMapper :
    EntityMapper<DepositToDigitalInquiryResponseApiEntity, DepositToDigitalInquiryResponseDomainEntity> {
    override fun mapToEntity(domainEntity: DepositToDigitalInquiryResponseDomainEntity): DepositToDigitalInquiryResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: DepositToDigitalInquiryResponseApiEntity): DepositToDigitalInquiryResponseDomainEntity {
        return DepositToDigitalInquiryResponseDomainEntity(
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
            needSecondFactor = entity.needSecondFactor,
            accountInfo = entity.accountInfo?.let { AccountInfoMapper.mapFromEntity(it) },
            transferId = entity.transferId,
        )
    }

    /**
     * Nested singleton called by the outer mapFromEntity for the account block. It holds no state,
     * so one shared instance serves every call.
     */
    object AccountInfoMapper : EntityMapper<AccountInfo, AccountInfoDomainEntity> {
        override fun mapToEntity(domainEntity: AccountInfoDomainEntity): AccountInfo? {
            return null
        }

        override fun mapFromEntity(entity: AccountInfo): AccountInfoDomainEntity {
            // Only firstName and lastName pass through
            // PersianUtil.replaceForbiddenAndWrongEncodingChar. podUserId, sheba, depositNumber,
            // cardNumber, nationalCode and cellphoneNumber are copied untouched.
            return AccountInfoDomainEntity(
                firstName = PersianUtil.replaceForbiddenAndWrongEncodingChar(entity.firstName),
                lastName = PersianUtil.replaceForbiddenAndWrongEncodingChar(entity.lastName),
                podUserId = entity.podUserId,
                sheba = entity.sheba,
                depositNumber = entity.depositNumber,
                cardNumber = entity.cardNumber,
                nationalCode = entity.nationalCode,
                cellphoneNumber = entity.cellphoneNumber,
            )
        }
    }
}
