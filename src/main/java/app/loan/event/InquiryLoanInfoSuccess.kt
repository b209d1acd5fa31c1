/*
 * Success state that wraps the loan inquiry response entity as its only payload.
 */
package app.loan.event

import mobile.banking.data.loan.inquiryName.model.LoanInquiryNameResponseDomainEntity as LoanInquiry

data class InquiryLoanInfoSuccess(val loanInquiry: LoanInquiry) : LoanState()
