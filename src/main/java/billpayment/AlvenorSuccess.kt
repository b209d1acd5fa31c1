/*
 * Wraps the card OTP response as a successful bill-payment result.
 */
package billpayment

import card.domain.CardOtpResponseDomainEntity as CardOtpResponseEntity

data class AlvenorSuccess(val cardOtpResponseDomainEntity: CardOtpResponseEntity) : BillPaymentResult
