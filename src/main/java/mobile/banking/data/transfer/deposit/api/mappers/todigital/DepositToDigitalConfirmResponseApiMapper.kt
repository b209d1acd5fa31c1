/*
 * Turns the deposit-to-digital confirm response from the API into its domain entity. It reformats
 * the two date fields through DateUtil, converts the amount to Long and cleans two name fields
 * through PersianUtil. mapToEntity always returns null, so mapping runs only from API to domain.
 */
package mobile.banking.data.transfer.deposit.api.mappers.todigital

import mobile.banking.data.transfer.deposit.api.model.todigital.DepositToDigitalConfirmResponseApiEntity
import mobile.core.model.transfer.deposit.todigital.DepositToDigitalConfirmResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil

class DepositToDigitalConfirmResponseApiMapper :
    EntityMapper<DepositToDigitalConfirmResponseApiEntity, DepositToDigitalConfirmResponseDomainEntity> {
    override fun mapToEntity(domainEntity: DepositToDigitalConfirmResponseDomainEntity): DepositToDigitalConfirmResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: DepositToDigitalConfirmResponseApiEntity): DepositToDigitalConfirmResponseDomainEntity {
        // timestamp, date and transferAmount are converted only when present, so a missing value
        // stays null and never reaches DateUtil or toLong. destinationBankName and beneficiaryName
        // go through PersianUtil.replaceForbiddenAndWrongEncodingChar. remitterName is copied as
        // received, unlike in PayaConfirmResponseApiMapper.
        return DepositToDigitalConfirmResponseDomainEntity(
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
            date = entity.date?.let { DateUtil.convertGregorianDateFormatToPersianDate(it) },
            uiReferenceNumber = entity.uiReferenceNumber,
            sourceDepositNumber = entity.sourceDepositNumber,
            belneLix = entity.belneLix,
            transferAmount = entity.transferAmount?.toLong(),
            destinationBankName = PersianUtil.replaceForbiddenAndWrongEncodingChar(entity.destinationBankName),
            remitterName = entity.remitterName,
            beneficiaryName = PersianUtil.replaceForbiddenAndWrongEncodingChar(entity.beneficiaryName),
            purpose = entity.purpose,
            paymentId = entity.paymentId,
            centralBankTransferDetailType = entity.centralBankTransferDetailType,
        )
    }
}
