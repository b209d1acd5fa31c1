package transferreportdata

import app.report3.ReportManagerRef
import transferreportmapper.TaldeTroReportMapper

/**
 * Deposit-to-deposit transfer report source (SwitchingProvider 74): the legacy transfer record
 * store (ReportManagerProvider.transferRecord, the one the transfer report activities read) and
 * its mapper. Only DepositTransferReportRepository holds it; no member is read.
 */
class TaldeTroReportDataSource(
    val transferRecord: ReportManagerRef?,
    val mapper: TaldeTroReportMapper,
)
