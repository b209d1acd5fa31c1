package mobile.banking.viewmodel

import mobile.banking.rest.entity.CancelIssueChequeBookRequestEntity

suspend fun DigitalChequeViewModel.CancelDigitalChequeCoroutine(id: String) {
    chequeBookRepository.service.cancelIssueDigitalChequeBook(
        chequeBookRepository.createHeaders(),
        CancelIssueChequeBookRequestEntity(
            id
        )
    ).let {
        // Both success and failure results go to inquiryErrorFlow; exceptions from the call
        // propagate.
        handleResponseFromLambdaFunction(
            inquiryErrorFlow,
            it
        )
    }
}
