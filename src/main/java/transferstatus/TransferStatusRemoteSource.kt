package transferstatus

import mobile.banking.data.transfer.card.api.abstraction.common.TransferStatusApiService
import mobile.banking.data.transfer.card.api.abstraction.common.TransferStatusWebService
import mobile.banking.data.transfer.card.api.mappers.common.TransferStatusRequestApiMapper
import mobile.banking.data.transfer.card.api.mappers.common.TransferStatusResponseApiMapper
import mobile.core.model.transfer.card.common.TransferStatusRequestDomainEntity
import mobile.core.model.transfer.card.common.TransferStatusResponseDomainEntity

/**
 * Transfer-status API service over the web service: maps the request to its API entity, sends it
 * with the headers and maps the reply to the domain entity.
 */
class TransferStatusRemoteSource(
    private val transferStatusWebService: TransferStatusWebService,
    private val transferStatusRequestApiMapper: TransferStatusRequestApiMapper,
    private val transferStatusResponseApiMapper: TransferStatusResponseApiMapper
) : TransferStatusApiService {

    override suspend fun transferStatusService(
        headers: Map<String, String>,
        request: TransferStatusRequestDomainEntity,
    ): TransferStatusResponseDomainEntity =
        transferStatusResponseApiMapper.mapFromEntity(
            transferStatusWebService.transferStatusService(headers, transferStatusRequestApiMapper.mapToEntity(request))
        )

    /** The report's PDF file as bytes (TransferStatusWebService.transferReportPdf). */
    suspend fun transferReportPdf(
        headers: Map<String, String>,
        report: mobile.core.model.transfer.card.common.CardTransferReportDomainEntity,
    ): ByteArray = transferStatusWebService.transferReportPdf(headers, report).bytes()
}
