package transferstate

import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import transfer.ceiling.result.StateEvent

/**
 * The request event that hands an updated card transfer report back to CardTransferReportViewModel.fetchReport.
 */
class TransferStatusUiModel : StateEvent() {
    var report: CardTransferReportDomainEntity? = null
}
