/*
 * Validates a postal code: the emptiness check runs first, then the result of stripNonDigits must
 * be exactly ten characters long, and Success carries an empty message.
 */
package input.validation

import mobile.banking.extension.onlyDigits as stripNonDigits
import presentation.simcard.ValidationUtils.hasError as isError
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult

class PostalCodeValidator(private val emptyOrNullStringValidation: EmptyOrNullValidator) {
    fun validatePostalCode(postCode: String?): ZonePolicyResult {

        emptyOrNullStringValidation.validate(postCode,"کدپستی").let {
            if (isError(it))
                return it
        }

        // Separators are tolerated only as far as stripNonDigits drops them, and a result of nine
        // or eleven characters gives the length Error.
        with(postCode.stripNonDigits()) {
            if (this?.length != 10)
                return ZonePolicyResult(
                    ZonePolicyResultType.Error,
                    "طول کدپستی نادرست است."
                )
        }

        return ZonePolicyResult(ZonePolicyResultType.Success, "")
    }

    /** The register address check's form of [validatePostalCode] (user.validation.CreateUserValidationFlow). */
    fun validate(postCode: String?): ZonePolicyResult = validatePostalCode(postCode)
}
