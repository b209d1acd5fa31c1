/*
 * Submits a digital cheque cashing request. It copies the view model's current request, converts
 * the due date, sends the copy with the repository's headers and routes the reply to
 * cashingEventFlow.
 */
package mobile.banking.viewmodel

import app.network.errormapping.PersianDateUtils
import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity
import mobile.banking.rest.service.apiService.DigitalChequeCashingApiService
import mobile.banking.util.DateUtil

class CashDigitalChequeCoroutine(
    private val viewModel: DigitalChequeCashingViewModel,
) {
    suspend operator fun invoke() {
        val service = viewModel.cashingRepository
        val originalRequest = viewModel.getCashingRequest()
        // The stored request keeps the date as entered, because only the copy is changed.
        val modifiedRequest: CashingDigitalChequeNetworkRequestEntity = originalRequest.copy()
        // The due date is sent in the converted form, not as entered
        modifiedRequest.cashingDueDate = modifiedRequest.cashingDueDate?.let {
            // A null due date stays null and no conversion runs.
            PersianDateUtils.convertDate(DateUtil.getDateWithSlash(it), true)
        }
        val response = (service.webService as DigitalChequeCashingApiService)
            .cashCheque(service.buildHeaders(), modifiedRequest)
        viewModel.handleResponseFromLambdaFunction(
            viewModel.cashingEventFlow,
            response
        )
    }
}
