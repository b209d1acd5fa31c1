/*
 * Posts to errorEvent whether the report repository holds any reports; a failing count query posts
 * false.
 */
package mobile.banking.viewmodel

suspend fun DigitalReportViewModel.DigitalReportCountCall() {
    try {
        if (reportRepository.getReportsCount() > 0) {
            errorEvent.postValue(true)
        } else {
            errorEvent.postValue(false)
        }
    } catch (e: Exception) {
        errorEvent.postValue(false)
        e.message
    }
}
