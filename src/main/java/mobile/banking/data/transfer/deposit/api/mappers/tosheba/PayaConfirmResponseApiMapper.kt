/*
 * Turns a Paya confirm response from the API into its domain entity. It converts the dates through
 * DateUtil, the amount to Long and three name fields through PersianUtil. mapToEntity always
 * returns null.
 */
package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.PayaConfirmResponseApiEntity
import mobile.core.model.transfer.deposit.tosheba.PayaConfirmResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil

class PayaConfirmResponseApiMapper :
    EntityMapper<PayaConfirmResponseApiEntity, PayaConfirmResponseDomainEntity> {
    override fun mapToEntity(domainEntity: PayaConfirmResponseDomainEntity): PayaConfirmResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: PayaConfirmResponseApiEntity): PayaConfirmResponseDomainEntity {
        // timestamp, date and transferAmount are converted only when non-null, so a missing value
        // stays null. Unlike the deposit-to-digital confirm response mapper, remitterName is
        // cleaned here along with destinationBankName and beneficiaryName. purpose, paymentId and
        // the reference fields are copied as received.
        return PayaConfirmResponseDomainEntity(
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
            date = entity.date?.let { DateUtil.convertGregorianDateFormatToPersianDate(it) },
            uiReferenceNumber = entity.uiReferenceNumber,
            sourceDepositNumber = entity.sourceDepositNumber,
            belneLix = entity.belneLix,
            transferAmount = entity.transferAmount?.toLong(),
            destinationBankName = PersianUtil.replaceForbiddenAndWrongEncodingChar(entity.destinationBankName),
            remitterName = PersianUtil.replaceForbiddenAndWrongEncodingChar(entity.remitterName),
            beneficiaryName = PersianUtil.replaceForbiddenAndWrongEncodingChar(entity.beneficiaryName),
            purpose = entity.purpose,
            paymentId = entity.paymentId,
            centralBankTransferDetailType = entity.centralBankTransferDetailType,
        )
    }
}
