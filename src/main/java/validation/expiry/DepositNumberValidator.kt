/*
 * Holds one DepositValidator as a public property and adds no logic.
 */
package validation.expiry

import input.validation.DepositValidator

class DepositNumberValidator(
    val depositNumberValidation: DepositValidator,
)
