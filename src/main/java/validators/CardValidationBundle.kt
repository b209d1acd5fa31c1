/*
 * Groups the empty-or-null string validator with the card number validator.
 */
package validators

import input.validation.CardNumberValidator
import input.validation.EmptyOrNullValidator

class CardValidationBundle(
    val emptyOrNullStringValidation: EmptyOrNullValidator,
    val cardNumberValidation: CardNumberValidator
)
