/*
 * Groups the not-empty ASCII string validator behind one constructor-supplied field.
 */
package validation.rules

import mobile.banking.domain.account.login.zone.abstraction.NotEmptyAsciiStringValidation as FormValidation

class AsciiStringValidators(
    val notEmptyAsciiStringValidation: FormValidation
)
