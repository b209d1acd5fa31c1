package mobile.banking.data.transfer.card.cache.abstraction

import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity

/**
 * The local store of card transfer reports (table report_card_entity), read per customer number.
 * Written from its callers (the first commit does not hold it).
 */
interface CardTransferReportCacheDataSource {

    /** Stores a report and returns its row id. */
    suspend fun insertTransferReport(report: CardTransferReportDomainEntity): Long

    suspend fun getTransferReport(customerNumber: String?, reportId: String): CardTransferReportDomainEntity

    suspend fun getListOfTransferReport(customerNumber: String?): List<CardTransferReportDomainEntity>

    /** Each of the three writes below returns the number of rows it changed. */
    suspend fun deleteTransferReport(report: CardTransferReportDomainEntity): Int

    suspend fun deleteMultipleCardTransferReport(reports: List<CardTransferReportDomainEntity>): Int

    suspend fun updateCardTransferReport(report: CardTransferReportDomainEntity): Int
}
