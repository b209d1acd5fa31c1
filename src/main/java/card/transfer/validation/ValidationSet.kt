/*
 * Holds one mobile number validator, one empty-or-null string validator and one card number
 * validator for callers to share.
 */
package card.transfer.validation

import input.validation.CardNumberValidator
import input.validation.EmptyOrNullValidator
import input.validation.MobileNumberValidator

class ValidationSet(
    val mobileNumberValidation: MobileNumberValidator,
    val emptyOrNullStringValidation: EmptyOrNullValidator,
    val cardNumberValidation: CardNumberValidator
)
