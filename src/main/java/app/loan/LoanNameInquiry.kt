/*
 * Asks the loan web service for the name behind a loan number. The number is passed through
 * DialogUtil.replaceForbidenCharacters and wrapped in a request sent with built headers. The
 * response is then mapped to the domain entity.
 */
package app.loan

import app.loan.api.LoanNameInquiryRequest
import mobile.banking.data.loan.api.abstraction.LoanWebService
import mobile.banking.data.loan.inquiryName.model.LoanInquiryNameResponseDomainEntity as LoanNameResult
import mobile.banking.util.DialogUtil

internal suspend fun LoanRepositoryImpl.LoanNameInquiry(inputLoanNumber: String): LoanNameResult {
    val validatedLoanNumber = DialogUtil.replaceForbidenCharacters(inputLoanNumber)
    val payload = LoanNameInquiryRequest(loanNumber = validatedLoanNumber)

    val inquiryResponse = (remoteService.webService as LoanWebService).inquiryLoanName(remoteService.buildHeaders(), payload)
    with(loanInquiryNameResponseApiMapper) {
        return mapFromEntity(inquiryResponse)
    }
}
