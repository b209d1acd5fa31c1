/*
 * Wraps the card OTP response entity, which is imported under a shorter alias.
 */
package app.card.service

import card.domain.CardOtpResponseDomainEntity as CardOtpResponseEntity

data class OtpSuccess(val cardOtpResponseDomainEntity: CardOtpResponseEntity) : CardServiceRequest
