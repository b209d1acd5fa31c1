/*
 * Serves saved card transfer reports from a local cache and forwards transfer status queries to a
 * remote data source. The two reads filter by SessionState.customerNumber, read afresh on each
 * call, so they follow whichever customer the session holds at that moment. Deletes and updates
 * pass the given entities straight to the cache without adding the customer number. Status queries
 * go to the API data source and are the only calls that leave the cache.
 */
package mobile.banking.data.transfer.card.repository.implementation

import javax.inject.Inject

import mobile.banking.data.transfer.card.cache.abstraction.CardTransferReportCacheDataSource
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import mobile.core.model.transfer.card.common.TransferStatusRequestDomainEntity
import mobile.core.model.transfer.card.common.TransferStatusResponseDomainEntity
import mobile.banking.data.transfer.card.repository.abstraction.CardTransferReportRepository
import mobile.banking.domain.transfer.card.api.abstraction.common.TransferStatusApiDataSource
import mobile.banking.session.SessionState

/**
 * Holds no state beyond the two injected data sources, so every method delegates in one step.
 */
class CardTransferReportRepositoryImpl @Inject constructor(
    private val cardTransferReportCacheDataSource: CardTransferReportCacheDataSource,
    private val transferStatusApiDataSource: TransferStatusApiDataSource
) : CardTransferReportRepository {

    /**
     * Looks up by SessionState.customerNumber and reportId together, so a report saved under
     * another customer number is not returned for the current session.
     */
    override suspend fun getCardTransferReport(reportId: String): CardTransferReportDomainEntity =
        cardTransferReportCacheDataSource.getTransferReport(
            SessionState.customerNumber,
            reportId
        )

    // Newest reports first, as a reversed view of the cached list
    override suspend fun getAllCardTransferReports() =
        cardTransferReportCacheDataSource.getListOfTransferReport(SessionState.customerNumber).asReversed()

    /**
     * The entity is passed unchanged, so which stored row counts as a match is decided by the
     * cache data source.
     */
    override suspend fun deleteCardTransferReport(request: CardTransferReportDomainEntity) =
        cardTransferReportCacheDataSource.deleteTransferReport(request)

    override suspend fun multipleDeleteCardTransferReport(reportList: List<CardTransferReportDomainEntity>) =
        cardTransferReportCacheDataSource.deleteMultipleCardTransferReport(reportList)

    /**
     * Headers and request are handed on in swapped order (headers first), and no try or catch
     * wraps the call, so any exception reaches the caller.
     */
    override suspend fun transferStatusService(
        request: TransferStatusRequestDomainEntity,
        headers: Map<String, String>
    ): TransferStatusResponseDomainEntity =
        transferStatusApiDataSource.transferStatus(headers, request)

    /**
     * The Int from the cache update is returned as-is and is not checked here.
     */
    override suspend fun updateCardTransferReport(report: CardTransferReportDomainEntity): Int =
        cardTransferReportCacheDataSource.updateCardTransferReport(report)
}
