package validation

import input.validation.CardValidator
import input.validation.MobileNumberValidator

/**
 * Holds the card and mobile-number validators together for transaction input checks.
 */
class TransactionValidators(
    val cardTransactionSourceCardValidation: CardValidator,
    val mobileNumberValidation: MobileNumberValidator,
)
