/*
 * Extension on CardTransferReportDBActivity that runs a CardTransferReportCollector's
 * collectStatus while the activity is at least CREATED. repeatOnLifecycle restarts it each time
 * that state is re-entered, and the call suspends until the activity is destroyed.
 */
package mobile.banking.activity

import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun CardTransferReportDBActivity.runReportCollector(
    adapterList: LinearLayout,
) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        CardTransferReportCollector(this@runReportCollector, adapterList).collectStatus()
    }
}
