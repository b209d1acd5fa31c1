package app.loan

import app.loan.api.LoanNameInquiryRequest
import loan.model.LoanNameResult
import mobile.banking.util.DialogUtil

internal suspend fun LoanRepositoryImpl.LoanNameInquiry(inputLoanNumber: String): LoanNameResult {
    // The user's input has forbidden characters replaced before it goes into the request payload.
    val validatedLoanNumber = DialogUtil.replaceForbidenCharacters(inputLoanNumber)
    val payload = LoanNameInquiryRequest(loanNumber = validatedLoanNumber)

    val inquiryResponse = remoteService.loanService.inquiryLoanName(payload)
    with(loanInquiryNameMapper) {
        return inquiryResponse.toLoanNameResult()
    }
}
