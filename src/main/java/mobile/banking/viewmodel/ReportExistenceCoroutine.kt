/*
 * Checks whether a report with the given id exists and posts the answer to errorEvent. The answer
 * is true when the repository's count is above zero and false for zero, a negative count or an
 * exception.
 */
package mobile.banking.viewmodel

class ReportExistenceCoroutine(
    private val viewModel: DigitalReportViewModel,
    private val reportId: Long
) {
    suspend operator fun invoke() {
        try {
            val count = viewModel.reportRepository.checkReportExistence(reportId)
            if (count > 0) {
                viewModel.errorEvent.postValue(true)
            } else {
                viewModel.errorEvent.postValue(false)
            }
        } catch (cause: Exception) {
            viewModel.errorEvent.postValue(false)
            cause.message

        }
    }

}
