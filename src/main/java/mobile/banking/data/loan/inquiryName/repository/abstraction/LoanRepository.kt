/*
 * Declares the contract for looking up a loan's name by its number. The result is delivered as a
 * flow of Result values.
 */
package mobile.banking.data.loan.inquiryName.repository.abstraction

import kotlinx.coroutines.flow.Flow
import mobile.banking.data.common.api.Result
import mobile.banking.data.loan.inquiryName.model.LoanInquiryNameResponseDomainEntity

/**
 * Abstract repository for Loan operations.
 */
interface LoanRepository {

    /**
     * Callers collect the returned flow to receive each result state.
     */
    fun inquiryLoanName(
        loanNumber: String
    ): Flow<Result<LoanInquiryNameResponseDomainEntity>>
}
