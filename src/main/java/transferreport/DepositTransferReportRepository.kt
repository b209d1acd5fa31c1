package transferreport

import countrequest.DepositCountRequest
import transfercount.TransferCountSource
import transferreportdata.TaldeTroReportDataSource

/**
 * Deposit transfer report repository (SwitchingProvider 73) over its report source: the local
 * store (cacheDataSource) the deposit transfer repositories write each transfer record to.
 */
class DepositTransferReportRepository(val dataSource: TaldeTroReportDataSource) : TransferCountSource {

    override suspend fun insertTransfer(request: DepositCountRequest): Int? = dataSource.insertTransfer(request)
}
