package app.card.state

import mobile.banking.data.card.zaltano.model.ZaltanoInquiryCardResponseDomainEntity

/**
 * Result of a Zaltano registration inquiry. toString drops the "2" suffix, so logs match the
 * older name.
 */
data class CardZaltanoRegistrationSuccess2(val registerInZaltano: ZaltanoInquiryCardResponseDomainEntity) :
        CardEnrollmentResult() {

    override fun toString(): String {
        return "CardZaltanoRegistrationSuccess(registerInZaltano=$registerInZaltano)"
    }
}
