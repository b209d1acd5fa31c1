package mobile.banking.domain.common.zone.implementaion

import javax.inject.Inject
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation
import mobile.banking.domain.common.zone.abstraction.PostalCodeValidation
import mobile.banking.domain.common.zone.hasError

class PostalCodeValidationImpl @Inject constructor(
    private val emptyOrNullStringValidation: EmptyOrNullStringValidation
) : PostalCodeValidation {

    /**
     * Emptiness is checked first; then separators are ignored and exactly ten digits must remain,
     * as the form's postal code validator does.
     */
    override fun validate(input: String?, placeHolder: String, lengthErrorMessage: String): ZonePolicyResult {
        emptyOrNullStringValidation.validate(input = input, placeHolder = placeHolder).let {
            if (it.hasError()) return it
        }
        if (input?.filter { it.isDigit() }?.length != 10)
            return ZonePolicyResult(type = ZonePolicyResultType.Error, message = lengthErrorMessage)
        return ZonePolicyResult(type = ZonePolicyResultType.Success, message = "")
    }
}
