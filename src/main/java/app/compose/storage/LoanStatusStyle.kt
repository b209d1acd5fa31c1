package app.compose.storage

import mobile.banking.enums.ExpiredStatus
import mobile.banking.enums.LoanFileOpenedStatus
import mobile.banking.enums.RejectedByCustomerStatus
import mobile.banking.enums.RejectedStatus
import mobile.banking.enums.SubmittedStatus
import mobile.banking.enums.UncodedStatus
import mobile.banking.enums.UndefinedStatus
import mobile.banking.enums.WaitingForCustomerSignStatus
import mobile.banking.enums.WaitingStatus2
import mobile.banking.util.BankingUtils

/**
 * Written from its caller (LoanRequestItemMapper): a loan request's status style, grouped as
 * BankingUtils.parseStatusCode groups the loan statuses (the waiting ones as the uncoded
 * WaitingStatus2, the row state holding an UncodedStatus).
 */
fun BankingUtils.getStatusStyle(state: String?): UncodedStatus = when (state?.toIntOrNull()) {
    1, 4 -> WaitingStatus2.WAITING
    2 -> LoanFileOpenedStatus.LOAN_FILE_OPENED
    3, 5, 26 -> RejectedStatus.REJECTED
    22, 23, 25, 27 -> SubmittedStatus.SUBMITTED
    28 -> WaitingForCustomerSignStatus.WAITING_FOR_CUSTOMER_SIGN
    29 -> RejectedByCustomerStatus.REJECTED_BY_CUSTOMER
    30 -> ExpiredStatus.EXPIRED
    else -> UndefinedStatus.UNDEFINED
}
