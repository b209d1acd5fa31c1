package mobile.banking.fragment

import mobile.banking.entity.Deposit
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel

/**
 * Written from its users (PromissoryInquiryFragment.handleSuccess, RegisterPromissoryAmountFragment
 * .handleCheck): the states the promissory screens react to. The guarantee inquiry's success carries
 * the customer's active deposits; the amount step's confirm carries the certificate inquiry the
 * condition screen gets.
 */
sealed class PromissoryState {

    /** The guarantee inquiry's answer: the deposits that may back the guarantee. */
    data class InquiryData(val activeDepositList: List<Deposit>?)

    data class SuccessInquiryState(val data: InquiryData?) : PromissoryState()

    data class ConfirmState(val response: DigitalCertificateInquiryForPromissoryResponseModel?) : PromissoryState()
}
