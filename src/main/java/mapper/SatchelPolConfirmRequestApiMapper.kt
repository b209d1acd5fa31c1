package mapper

import app.payment.api.TorlaRoConfirmRequestApiEntity
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.tosheba.TorlaRoRequestDomainEntity

/**
 * Builds the satchel Pol confirm body from the request; numbers, the date and the OTP go in English
 * digits, as the Paya and Satna satchel confirm mappers send them.
 */
class SatchelPolConfirmRequestApiMapper {

    internal fun mapToApiEntity(domainEntity: TorlaRoRequestDomainEntity): TorlaRoConfirmRequestApiEntity =
        TorlaRoConfirmRequestApiEntity(
            sourceDeposit = PersianUtil.convertToEnglishNumber(domainEntity.sourceDeposit),
            destIban = PersianUtil.convertToEnglishNumber(domainEntity.destIban),
            amount = domainEntity.amount,
            description = domainEntity.description,
            centralBankTransferDetailType = domainEntity.centralBankTransferDetailType,
            paymentId = domainEntity.paymentId,
            withOutInquiry = domainEntity.withOutInquiry,
            otp = PersianUtil.convertToEnglishNumber(domainEntity.otp),
            creditorFullName = domainEntity.creditorFullName,
            expiredDate = PersianUtil.convertToEnglishNumber(domainEntity.expiredDate),
            title = domainEntity.title,
            satchelDescription = domainEntity.satchelDescription,
            signSatchel = domainEntity.signSatchel,
            transferId = domainEntity.transferId,
            fileName = domainEntity.fileName,
            contentType = domainEntity.contentType,
            fileContent = domainEntity.fileContent,
        )
}
