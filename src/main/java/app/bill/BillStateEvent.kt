package app.bill

import loan.event.ViewState
import bill.payment.BillPaymentReportDomainEntity

/**
 * View states of the bill report details (BillReportDetailsViewModel; its content-state mapping
 * reads Loading and Error): nothing loaded yet, loading, the loaded report, or a failed load.
 */
sealed interface BillStateEvent : ViewState {
    object Idle : BillStateEvent

    object Loading : BillStateEvent

    object Error : BillStateEvent

    /** The stored report, or null when no stored row has the id. */
    data class Success(val report: BillPaymentReportDomainEntity?) : BillStateEvent
}
