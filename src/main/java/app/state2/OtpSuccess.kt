/*
 * Wraps a card OTP response entity so it can travel as CardTransferDependencies.
 */
package app.state2

import card.domain.CardOtpResponseDomainEntity as CardOtpResponseEntity

data class OtpSuccess(
    val cardOtpResponseDomainEntity: CardOtpResponseEntity
) : CardTransferDependencies
