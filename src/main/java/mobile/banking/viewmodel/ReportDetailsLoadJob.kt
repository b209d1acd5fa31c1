/*
 * Loads a report by id and posts it to report data; failures post nothing.
 */
package mobile.banking.viewmodel

suspend fun reportDetailsLoadJob(
    viewModel: ReportDetailsViewModel,
    reportId: String?,
) {
    try {
        val report = viewModel.repository.getReportById(reportId)
        viewModel.reportData.postValue(report)
    } catch (e: Exception) {
        e.message
    }
}
