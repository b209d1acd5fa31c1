/*
 * Groups the card number validator into a single holder object.
 */
package app.validation

import input.validation.CardNumberValidator

class CardNumberValidations(
    val cardNumberValidation: CardNumberValidator,
)
