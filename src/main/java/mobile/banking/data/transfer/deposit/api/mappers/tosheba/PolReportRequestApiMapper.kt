package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.PolReportRequestApiEntity
import mobile.banking.data.transfer.report.model.tosheba.PolReportRequestDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil

class PolReportRequestApiMapper : EntityMapper<PolReportRequestApiEntity, PolReportRequestDomainEntity> {
    override fun mapFromEntity(entity: PolReportRequestApiEntity): PolReportRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: PolReportRequestDomainEntity): PolReportRequestApiEntity {
        return PolReportRequestApiEntity(
            referenceNumber = PersianUtil.convertToEnglishNumber(domainEntity.referenceNumber),
            transactionIdentification = PersianUtil.convertToEnglishNumber(domainEntity.transactionIdentification),
            depositNumber = PersianUtil.convertToEnglishNumber(domainEntity.depositNumber),
            iban = PersianUtil.convertToEnglishNumber(domainEntity.iban),
            destIBAN = PersianUtil.convertToEnglishNumber(domainEntity.destIBAN),
            dateFrom = PersianUtil.convertToEnglishNumber(domainEntity.dateFrom),
            dateTo = PersianUtil.convertToEnglishNumber(domainEntity.dateTo),
            amountFrom = domainEntity.amountFrom,
            amountTo = domainEntity.amountTo,
            numberOfTransactions = domainEntity.numberOfTransactions,
            terminalType = domainEntity.terminalType,
        )
    }
}
