/*
 * Reads the customer's reports through Room's performSuspending and posts them to reportEvent as a
 * new list, or as an empty list when there are none. If an exception is thrown and the scope is
 * still active, EmptyReportOnNetworkError runs on the main dispatcher.
 */
package mobile.banking.viewmodel

import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun ReportListLoader(scope: CoroutineScope, viewModel: DigitalReportViewModel) {
    try {
        val reports = performSuspending(viewModel.reportRepository.databaseProvider.database, true, false) { db ->
            reportListQuery(db, viewModel.reportRepository.customerNumber)
        }
        if (reports.isNotEmpty()) {
            viewModel.reportEvent.postValue(ArrayList(reports))
        } else {
            viewModel.reportEvent.postValue(arrayListOf<Any>())
        }
    } catch (e: Exception) {
        // Checked so that the error handler does not run once the scope has been cancelled.
        if (scope.isActive)
            withContext(Dispatchers.Main, EmptyReportOnNetworkError(e, viewModel, null) as suspend CoroutineScope.() -> Unit)
        e.message
    }
}
