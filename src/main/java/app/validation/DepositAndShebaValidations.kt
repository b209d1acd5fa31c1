/*
 * Bundles the deposit number and Sheba validators into one holder object.
 */
package app.validation

import input.validation.DepositValidator
import input.validation.ShebaValidator

class DepositAndShebaValidations(
    val depositNumberValidation: DepositValidator,
    val shebaNumberValidation: ShebaValidator,
)
