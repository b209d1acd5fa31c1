/*
 * Sends the cheque book activation inquiry, then lets handleResponseFromLambdaFunction publish the
 * response to inquiryEventFlow.
 */
package mobile.banking.viewmodel

suspend fun DigitalChequeViewModel.activateChequeBook() {
    val response = chequeBookRepository.apiService.activationInquiryDigitalChequeBook(chequeBookRepository.buildHeaders())
    handleResponseFromLambdaFunction(inquiryEventFlow, response)
}
