package mobile.banking.activity

import kotlinx.coroutines.CoroutineScope
import mob.banking.android.R

class CardTransferReportCoroutine(
    private val activity: CardTransferReportDBActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * An empty status answer: the status button leaves its busy state and shows the last-state
     * label again, as the report view model shows an empty answer (like an error) with no dialog.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.applyBusyState(
            activity.binding.buttonBinding,
            activity.getString(R.string.report_LastState),
            false
        )
    }
}
