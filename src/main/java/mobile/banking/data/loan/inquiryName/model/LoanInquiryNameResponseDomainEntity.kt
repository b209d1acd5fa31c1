package mobile.banking.data.loan.inquiryName.model

/**
 * The loan's name as the loan name inquiry returns it.
 */
data class LoanInquiryNameResponseDomainEntity(
    val loanName: String? = null,
)
