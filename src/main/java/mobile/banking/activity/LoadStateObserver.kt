/*
 * LiveData observer that drives the activity's view state. Kind 0 sets Error for every emitted
 * value. Other kinds set Loading only when the value is true, and ignore false or null.
 */
package mobile.banking.activity

import androidx.lifecycle.Observer
import mobile.banking.enums.LoadState2

class LoadStateObserver(
    private val target: BaseBelnotixReportListActivity,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                try {
                    target.setViewState(LoadState2.Error)
                } catch (e: Exception) {
                    // Exceptions from setViewState are caught here and not rethrown.
                    e.message
                }
            }
            else -> {
                if (value == true) {
                    target.setViewState(LoadState2.Loading)
                }
            }
        }
    }
}
