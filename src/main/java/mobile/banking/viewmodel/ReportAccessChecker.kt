/*
 * Posts true to state when checkAccess returns normally, and false when it throws any exception.
 */
package mobile.banking.viewmodel

suspend fun ReportAccessChecker(viewModel: MainReportViewModel, id: String) {
    try {
        viewModel.repository.checkAccess(id)
        viewModel.state.postValue(true)
    } catch (e: Exception) {
        viewModel.state.postValue(false)
        e.message
    }
}
