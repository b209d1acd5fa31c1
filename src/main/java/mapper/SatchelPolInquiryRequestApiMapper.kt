package mapper

import app.payment.api.TorlaRoInquiryRequestApiEntity
import mobile.banking.util.PersianUtil
import mobile.core.model.transfer.deposit.tosheba.TorlaRoRequestDomainEntity

/**
 * Builds the satchel Pol inquiry body from the request (numbers in English digits, as the Paya and
 * Satna satchel inquiry mappers send them).
 */
class SatchelPolInquiryRequestApiMapper {

    internal fun mapToApiEntity(domainEntity: TorlaRoRequestDomainEntity): TorlaRoInquiryRequestApiEntity =
        TorlaRoInquiryRequestApiEntity(
            sourceDepositNumber = PersianUtil.convertToEnglishNumber(domainEntity.sourceDeposit),
            belneLix = PersianUtil.convertToEnglishNumber(domainEntity.destIban),
            amount = domainEntity.amount,
            currencyIsoCode = domainEntity.currencyIsoCode,
            paymentId = domainEntity.paymentId,
        )
}
