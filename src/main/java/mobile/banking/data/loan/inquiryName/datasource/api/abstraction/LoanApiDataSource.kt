package mobile.banking.data.loan.inquiryName.datasource.api.abstraction

import app.loan.api.LoanInquiryNameResponse

/**
 * The loan-name inquiry's remote source, as LoanRepositoryImpl calls it: the loan/information reply for a loan number.
 */
interface LoanApiDataSource {
    suspend fun inquiryLoanName(loanNumber: String): LoanInquiryNameResponse
}
