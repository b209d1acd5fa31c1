package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import mobile.banking.data.transfer.deposit.api.model.tosheba.PolReportResponseApiEntity
import mobile.banking.data.transfer.deposit.api.model.tosheba.PolReportResult
import mobile.banking.data.transfer.report.model.tosheba.PolReportResponseEntity
import mobile.banking.data.transfer.report.model.tosheba.PolReportResultDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil

class PolReportResponseApiMapper : EntityMapper<PolReportResponseApiEntity, PolReportResponseEntity> {
    override fun mapToEntity(domainEntity: PolReportResponseEntity): PolReportResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: PolReportResponseApiEntity): PolReportResponseEntity {
        return PolReportResponseEntity(
            timestamp = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
            polReportResult = entity.polReportResult?.mapTo(ArrayList()) { mapResult(it) },
        )
    }

    private fun mapResult(result: PolReportResult): PolReportResultDomainEntity = PolReportResultDomainEntity(
        customerNumber = result.customerNumber,
        depositNumber = result.depositNumber,
        iban = result.iban,
        destIBAN = result.destIBAN,
        debtorName = PersianUtil.replaceForbiddenAndWrongEncodingChar(result.debtorName),
        creditorName = PersianUtil.replaceForbiddenAndWrongEncodingChar(result.creditorName),
        originalAmount = result.originalAmount?.toLong(),
        amount = result.amount?.toLong(),
        originalFeeAmount = result.originalFeeAmount?.toLong(),
        feeAmount = result.feeAmount?.toLong(),
        time = result.time,
        state = result.state,
        stateDescription = PersianUtil.replaceForbiddenAndWrongEncodingChar(result.stateDescription),
        date = result.date,
        terminalType = result.terminalType,
        terminalTypeDescription = PersianUtil.replaceForbiddenAndWrongEncodingChar(result.terminalTypeDescription),
        referenceNumber = result.referenceNumber,
        transactionIdentification = result.transactionIdentification,
        origTransactionIdentification = result.origTransactionIdentification,
        transactionType = result.transactionType,
        transactionTypeDescription = PersianUtil.replaceForbiddenAndWrongEncodingChar(result.transactionTypeDescription),
        description = result.description,
    )
}
