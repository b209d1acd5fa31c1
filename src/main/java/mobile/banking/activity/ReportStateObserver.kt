/*
 * Turns view-model results into actions on BaseBelnotixReportListActivity, with caseIndex fixed at
 * construction deciding which value shape is expected. A list replaces the activity's items. A
 * Resource reports the outcome of removing one position or several. A Boolean reports whether
 * clear-all worked. Successful removals call removeItem and then refreshList. Errors go to
 * showError, and other Resource statuses are ignored.
 */
package mobile.banking.activity

import mob.banking.android.R
import mobile.banking.util.Resource
import mobile.banking.util.ResultState

/**
 * Observer callbacks of [BaseBelnotixReportListActivity], chosen by [caseIndex]:
 * - case 0: a new report list
 * - case 1: the result of removing a single item
 * - case 2: the result of removing several items
 * - any other case: the result of clearing all reports
 */
class ReportStateObserver(
    private val activity: BaseBelnotixReportListActivity,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // new report list
                val list = p1 as List<Any>
                // The list is cast to ArrayList, so the stream must deliver an ArrayList instance.
                activity.items = list as ArrayList<Any>
                activity.refreshList()
                return
            }
            1 -> {
                // single item removal result
                val result = p1 as Resource<*>
                when (result.status) {
                    ResultState.SUCCESS -> {
                        // Null data skips removeItem but the list is still refreshed.
                        val itemNumber = result.data as Int?
                        if (itemNumber != null) {
                            activity.removeItem(itemNumber)
                        }
                        activity.refreshList()
                        // Example: removing the last remaining row leaves the adapter with 0
                        // items, so the activity closes.
                        if (activity.transactionAdapter.items.size == 0) {
                            activity.finish()
                        }
                        return
                    }
                    ResultState.ERROR -> {
                        activity.showError(result.message)
                        return
                    }
                    else -> {
                        return
                    }
                }
            }
            2 -> {
                // removal result for several items
                val result = p1 as Resource<*>
                when (result.status) {
                    ResultState.SUCCESS -> {
                        val items = result.data as List<Number>?
                        if (items != null) {
                            // removeItem is called once for each entry, in the order received,
                            // after converting it with toInt.
                            for (number in items) {
                                activity.removeItem(number.toInt())
                            }
                        }
                        // Unlike the single-item case, an empty list afterwards does not close the
                        // activity.
                        activity.refreshList()
                        return
                    }
                    ResultState.ERROR -> {
                        activity.showError(result.message)
                        return
                    }
                    else -> {
                        return
                    }
                }
            }
            else -> {
                // clear-all result
                val value = p1 as Boolean
                // Example: true closes the screen; false keeps it open and shows
                // report_clear_error_message.
                if (value) {
                    activity.finish()
                    return
                }
                activity.showError(activity.getString(R.string.report_clear_error_message))
                return
            }
        }
    }
}
