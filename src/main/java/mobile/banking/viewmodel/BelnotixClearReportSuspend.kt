/*
 * Deletes a stored report by id and posts either success or an error with a localized message to
 * the view model's loadState.
 */
package mobile.banking.viewmodel

import mob.banking.android.R
import mobile.banking.util.Resource

suspend fun BelnotixClearReportSuspend(
    viewModel: BelnotixBaseReportViewModel<*>,
    id: Int
) {
    // Any result above zero counts as success; zero or a negative value posts the error, and both
    // outcomes carry the id.
    val response = viewModel.reportService.deleteById(id) as Int
    if (response > 0) {
        viewModel.loadState.postValue(
            Resource.newSuccess(id)
        )
    } else {
        viewModel.loadState.postValue(
            Resource.newError(
                id,
                viewModel.getString(R.string.report_clear_error_message)
            )
        )
    }
}
