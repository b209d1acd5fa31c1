package mobile.banking.activity

import android.view.View
import androidx.lifecycle.Observer

/**
 * The report menu's observer of its view model's reports (ReportMainActivity, kind 0): the clear-all
 * button shows while there are stored reports to clear. The kind is the merged observer class's
 * case number.
 */
class ReportObserver(private val activity: ReportMainActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val hasReports = when (value) {
            is Collection<*> -> value.isNotEmpty()
            null -> false
            else -> true
        }
        activity.clearAllButton.visibility = if (hasReports) View.VISIBLE else View.GONE
    }
}
