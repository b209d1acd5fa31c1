package mobile.banking.viewmodel

internal suspend fun alvenor2BillPaymentCoroutine(
    viewModel: BillPaymentAlvenorOtpViewModel) {
    // The request uses the billOTPRequestEntity already stored on the view model.
    viewModel.handleResponseFromLambdaFunction(viewModel.billPaymentOtpResponse,
        viewModel.repository.apiService.alvenor2BillPayment(viewModel.repository.headers(), viewModel.billOTPRequestEntity))
}
