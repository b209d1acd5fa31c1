/*
 * Builds the confirm-step API request for a deposit-to-digital transfer from the shared
 * DepositToDigitalRequestDomainEntity. Only the domain-to-API direction produces an object;
 * mapFromEntity always returns null.
 */
package mobile.banking.data.transfer.deposit.api.mappers.todigital

import deposit2.DepositToDigitalConfirmRequestApiEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalRequestDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil

class DepositToDigitalConfirmRequestApiMapper :
    EntityMapper<DepositToDigitalConfirmRequestApiEntity, DepositToDigitalRequestDomainEntity> {
    override fun mapFromEntity(entity: DepositToDigitalConfirmRequestApiEntity): DepositToDigitalRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: DepositToDigitalRequestDomainEntity): DepositToDigitalConfirmRequestApiEntity {
        // Only sourceDepositNumber, belneLix and otp pass through
        // PersianUtil.convertToEnglishNumber. Every other field is copied unchanged, including
        // amount, paymentId and currencyIsoCode, which keeps its domain type here. The request
        // carries a transferId field, as the inquiry response entity does.
        return DepositToDigitalConfirmRequestApiEntity(
            sourceDepositNumber = PersianUtil.convertToEnglishNumber(domainEntity.sourceDepositNumber),
            belneLix = PersianUtil.convertToEnglishNumber(domainEntity.belneLix),
            amount = domainEntity.amount,
            destFirstName = domainEntity.destFirstName,
            destLastName = domainEntity.destLastName,
            srcComment = domainEntity.srcComment,
            destComment = domainEntity.destComment,
            currencyIsoCode = domainEntity.currencyIsoCode,
            paymentId = domainEntity.paymentId,
            otp = PersianUtil.convertToEnglishNumber(domainEntity.otp),
            centralBankTransferDetailType = domainEntity.centralBankTransferDetailType,
            commissionDepositNumber = domainEntity.commissionDepositNumber,
            comment = domainEntity.comment,
            transferId = domainEntity.transferId,
        )
    }
}
