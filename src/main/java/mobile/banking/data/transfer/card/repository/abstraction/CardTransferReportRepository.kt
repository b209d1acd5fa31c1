package mobile.banking.data.transfer.card.repository.abstraction

import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import mobile.core.model.transfer.card.common.TransferStatusRequestDomainEntity
import mobile.core.model.transfer.card.common.TransferStatusResponseDomainEntity

/**
 * Interface for transfer card report data retrieval operations.
 *
 */
interface CardTransferReportRepository {

    /**
     * Retrieves all the card transfer reports from the data source.
     *
     * @return The response data.
     */
    suspend fun getAllCardTransferReports(): List<CardTransferReportDomainEntity>

    /**
     * Retrieves card transfer report response data from the data source with specific id.
     *
     * @param reportId The id which response data is needed with it.
     * @return The response data.
     */
    suspend fun getCardTransferReport(
        reportId: String,
    ): CardTransferReportDomainEntity?

    /**
     * Updates the card transfer report in the data source.
     *
     * @param report The report data for updating.
     * @return The response status.
     */
    suspend fun updateCardTransferReport(
        report: CardTransferReportDomainEntity,
    ): Int

    /**
     * Deletes the card transfer report from the data source.
     *
     * @param request The report data for deleting.
     * @return The response status.
     */
    suspend fun deleteCardTransferReport(
        request: CardTransferReportDomainEntity,
    ): Int

    /**
     * Deletes multiple card transfer reports from the data source.
     *
     * @param reportList The report data list for deleting.
     * @return The response status.
     */
    suspend fun multipleDeleteCardTransferReport(
        reportList: List<CardTransferReportDomainEntity>,
    ): Int

    /**
     * Retrieves transfer status report response data from the data source.
     *
     * @param request The request data for transfer status request.
     * @param headers The Header for making the request.
     * @return The response data.
     */
    suspend fun transferStatusService(
        request: TransferStatusRequestDomainEntity,
        headers: Map<String, String>
    ): TransferStatusResponseDomainEntity
}
