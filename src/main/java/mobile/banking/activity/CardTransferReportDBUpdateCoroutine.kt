/*
 * Run as a coroutine block, it shows the report content, fills its rows from
 * reportViewModel.report and watermarks the content layout, then sets up the bottom button
 * according to the report's state. Only an Uncertain state shows the status area, restyled and
 * labelled with the last-state text; any other state, or a null one, hides it.
 */
package mobile.banking.activity

import android.view.View
import android.widget.LinearLayout
import kotlinx.coroutines.CoroutineScope
import mob.banking.android.R
import mobile.banking.data.transfer.card.enums.CardTransferState as CardTransferStatus

class CardTransferReportDBUpdateCoroutine(
    private val activity: CardTransferReportDBActivity,
    private val layout: LinearLayout,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.contentLayout.visibility = View.VISIBLE
        activity.fillReportRows(layout, activity.reportViewModel.report)
        val expandedReport = activity.binding
        activity.setWatermark(expandedReport.contentLayout)
        // state holds an ordinal, so it is compared with Uncertain's ordinal; a null state counts
        // as not uncertain.
        val uncertain = activity.reportViewModel.report.state?.let { it == CardTransferStatus.Uncertain.ordinal } ?: false
        if (uncertain) {
            activity.binding.buttonBinding.apply {
                root.setBackgroundResource(R.drawable.button_deposit_filter_curved)
                contentLayout.setBackgroundResource(R.color.DepositButtonBackGroundColorNormal)
                activity.applyBusyState(this, activity.getString(R.string.report_LastState), false)
                statusLayout.visibility = View.VISIBLE
            }
        } else {
            activity.binding.buttonBinding.also { it.statusLayout.visibility = View.GONE }
        }
    }
}
