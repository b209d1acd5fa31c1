/*
 * Requests digital cheque book activation and passes the response to
 * handleResponseFromLambdaFunction with stopChequeFlow.
 */
package mobile.banking.viewmodel

suspend fun DigitalChequeViewModel.digitalChequeActivationCoroutine() {
    val response = chequeBookRepository.apiService.activationDigitalChequeBook(
        chequeBookRepository.buildHeaders())
    handleResponseFromLambdaFunction(stopChequeFlow, response)
}
