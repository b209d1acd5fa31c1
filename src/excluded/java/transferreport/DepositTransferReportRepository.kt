package transferreport

import transferreportdata.TaldeTroReportDataSource

/**
 * Deposit-to-deposit transfer report repository (SwitchingProvider 73) over its report source;
 * nothing reads the binding, so it only holds the source.
 */
class DepositTransferReportRepository(val dataSource: TaldeTroReportDataSource)
