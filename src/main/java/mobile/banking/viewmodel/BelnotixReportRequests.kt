package mobile.banking.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.util.Resource

/**
 * The saved-report list's requests (BaseBelnotixReportListActivity and its listeners), each run on
 * the report view model's ReportService and posted on the stream the list observes for it:
 * dataState the list, loadState one removal (BelnotixClearReportSuspend), filterState several
 * removals, sortState the clear-all result.
 */

/** Loads the customer's saved reports into dataState. */
fun BelnotixBaseReportViewModel<*>.launchSafe(customerNumber: String?) {
    viewModelScope.launch(coroutineContextIO()) {
        val reports = reportService.getByToken(customerNumber.orEmpty()) as List<*>?
        dataState.postValue(ArrayList(reports.orEmpty()))
    }
}

/** Removes one saved report (the row's delete action). */
fun BelnotixBaseReportViewModel<*>.requestForBelnotixClearing(id: Int) {
    viewModelScope.launch(coroutineContextIO()) { BelnotixClearReportSuspend(this@requestForBelnotixClearing, id) }
}

/** Removes all the customer's saved reports; true when any row was removed. */
suspend fun BelnotixBaseReportViewModel<*>.belnotixReportStatus(customerNumber: String?) {
    val response = reportService.deleteByToken(customerNumber.orEmpty()) as Int?
    sortState.postValue((response ?: 0) > 0)
}

/** Removes the chosen saved reports and posts their ids, or an error with them. */
fun BelnotixReportLoadCoroutine(
    viewModel: BelnotixBaseReportViewModel<*>,
    ids: ArrayList<Int>,
): suspend CoroutineScope.() -> Unit = {
    val response = viewModel.reportService.deleteByIds(ids) as Int?
    if ((response ?: 0) > 0) {
        viewModel.filterState.postValue(Resource.newSuccess(ids))
    } else {
        viewModel.filterState.postValue(
            Resource.newError(ids, viewModel.getString(R.string.report_clear_error_message))
        )
    }
}
