package validation

import input.validation.CardValidator
import input.validation.MobileNumberValidator

/**
 * Holds the card and mobile-number validators together for transaction input checks.
 */
class TransactionValidators(
    val cardTransactionSourceCardValidation: CardValidator,
    val mobileNumberValidation: MobileNumberValidator,
) {
    /** The source card edit's check (app.card.edit.SourceCardFetchAction): the card's number, then its expiry date. */
    fun validateCard(card: mobile.core.model.card.common.SourceCardResponseDomainModel?) =
        cardTransactionSourceCardValidation.validateCard(card)
}
