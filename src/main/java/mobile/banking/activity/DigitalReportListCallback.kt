/*
 * One-argument callback that switches on kind. Kind 0 stores the value as the activity's items and
 * refreshes the list. Any other kind treats the value as a Boolean and, when it is true, launches
 * ReportListLoader in the view model's scope on its IO context.
 */
package mobile.banking.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.viewmodel.ReportListLoader

class DigitalReportListCallback(
    private val activity: DigitalReportListActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as ArrayList<Any>
                activity.items = list
                activity.refreshList()
            }
            else -> {
                // A null or non-Boolean value throws here; false does nothing.
                if (value as Boolean) {
                    val model = activity.viewModel
                    model.viewModelScope.launch(model.coroutineContextIO(), block = { ReportListLoader(this, model) })
                }
            }
        }
    }
}
