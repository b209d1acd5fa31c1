/*
 * Runs reportDetailsQuery for the id and the repository's customer number inside Room's
 * performSuspending and posts the result to reportData. Nothing is posted when an exception is
 * thrown.
 */
package mobile.banking.viewmodel

import androidx.room.util.performSuspending

suspend fun ReportDetailsLoader(viewModel: ReportDetailsViewModel, id: Long) {
    try {
        val report = performSuspending(viewModel.repository.databaseProvider.database, true, false) { db ->
            reportDetailsQuery(db, id, viewModel.repository.customerNumber)
        }
        viewModel.reportData.postValue(report)
    } catch (e: Exception) {
        e.message
    }
}
