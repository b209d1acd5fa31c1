package transferreportdata

import app.report3.ReportManagerRef
import countrequest.DepositCountRequest
import transferreportmapper.TaldeTroReportMapper

/**
 * Deposit transfer report source (SwitchingProvider 74): the legacy transfer record store
 * (ReportManagerProvider.transferRecord, the one the transfer report activities read) and its
 * mapper. DepositTransferReportRepository stores each transfer record through it.
 */
class TaldeTroReportDataSource(
    val transferRecord: ReportManagerRef?,
    val mapper: TaldeTroReportMapper,
) {
    /** Saves [request] as a transfer record; the store's id of the saved record (null with no store). */
    fun insertTransfer(request: DepositCountRequest): Int? =
        transferRecord?.save(mapper.toTransferRecord(request))
}
