package app.card.state

import mobile.banking.data.card.zaltano.model.ZaltanoInquiryCardResponseDomainEntity

/**
 * Success state of [CardEnrollmentState] for the zaltano registration step.
 *
 * @property registerInZaltano object of [ZaltanoInquiryCardResponseDomainEntity]
 *
 */
data class CardZaltanoRegistrationSuccess(
    val registerInZaltano: ZaltanoInquiryCardResponseDomainEntity
) : CardEnrollmentState()
