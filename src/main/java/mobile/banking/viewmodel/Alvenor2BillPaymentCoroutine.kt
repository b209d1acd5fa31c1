package mobile.banking.viewmodel

import mobile.banking.rest.service.apiService.CardPaymentApiService

internal suspend fun alvenor2BillPaymentCoroutine(
    viewModel: BillPaymentAlvenorOtpViewModel) {
    // The request uses the paymentRequest already stored on the view model.
    viewModel.handleResponseFromLambdaFunction(viewModel.otpEvent,
        (viewModel.repository.webService as CardPaymentApiService).alvenor2BillPayment(viewModel.repository.buildHeaders(), viewModel.paymentRequest))
}
