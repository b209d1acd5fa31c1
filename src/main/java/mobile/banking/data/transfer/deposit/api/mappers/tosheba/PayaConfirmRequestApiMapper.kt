/*
 * Builds the confirm-step API request for a Paya transfer from PayaRequestDomainEntity. Only the
 * domain-to-API direction produces an object; mapFromEntity always returns null.
 */
package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.PayaConfirmRequestApiEntity
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil

class PayaConfirmRequestApiMapper :
    EntityMapper<PayaConfirmRequestApiEntity, PayaRequestDomainEntity> {
    override fun mapFromEntity(entity: PayaConfirmRequestApiEntity): PayaRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: PayaRequestDomainEntity): PayaConfirmRequestApiEntity {
        // Only sourceDepositNumber, belneLix and otp pass through
        // PersianUtil.convertToEnglishNumber, and all other fields are copied as given. Compared
        // with the deposit-to-digital confirm request, this one also carries transactionId
        // alongside transferId and comment.
        return PayaConfirmRequestApiEntity(
            comment = domainEntity.comment,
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
            transactionId = domainEntity.transactionId,
            transferId = domainEntity.transferId,
        )
    }
}
