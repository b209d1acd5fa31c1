package app.loan.event

import loan.model.LoanInquiry

/**
 * Success state that carries the inquiry result for the given loan number.
 */
data class InquiryLoanInfoSuccess(val loanInquiry: LoanInquiry) : LoanState()
