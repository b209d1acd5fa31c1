package mobile.banking.activity

import android.widget.LinearLayout
import kotlinx.coroutines.flow.filterIsInstance
import transferstate.TransferStatusState

/**
 * Collects the report status of [activity] and passes every value to a
 * [CardTransferReportStatusCollector] bound to [layout].
 */
class CardTransferReportCollector(
    private val activity: CardTransferReportDBActivity,
    private val layout: LinearLayout
) {

    /**
     * Suspends for as long as the status flow is collected; a failure in the handler or the flow
     * is swallowed and collection stops. The status flow is the report view model's view states
     * (each a TransferStatusState).
     */
    suspend fun collectStatus() {
        try {
            activity.reportViewModel.viewStateFlow.filterIsInstance<TransferStatusState>().collect(CardTransferReportStatusCollector(activity, layout))
        } catch (e: Exception) {
            e.message
        }
    }
}
