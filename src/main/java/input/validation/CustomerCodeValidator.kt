/*
 * Validates a customer code against a customer type: it first checks presence through
 * EmptyOrNullValidator, labelled with the type's typeCodeName or a fixed fallback, and then
 * requires a length exactly equal to the type's codeLength.
 */
package input.validation

import mobile.core.model.general.CustomerTypeResponseDomainEntity
import presentation.simcard.ValidationUtils.hasError as isError
import app.actions.StringHelpers.joinTwoStrings
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult

class CustomerCodeValidator(private val emptyOrNullStringValidation: EmptyOrNullValidator) {
    fun validateCustomerCode(value: CustomerTypeResponseDomainEntity?, customerCode: String?): ZonePolicyResult {
        emptyOrNullStringValidation.validate(
            customerCode,
            value?.typeCodeName ?: "کد شناسایی"
        ).let {
            if (isError(it))
                return it
        }
        // The length must match exactly, and a null value makes codeLength null, so any non-null
        // code fails here. Example: codeLength 10 and a 9-character code give an Error built from
        // typeCodeName.
        if (customerCode?.length != value?.codeLength)
            return ZonePolicyResult(
                ZonePolicyResultType.Error,
                joinTwoStrings(
                    value?.typeCodeName,
                    " وارد شده نادرست است."
                )
            )

        return ZonePolicyResult(ZonePolicyResultType.Success, "")
    }

    /** [idCode] checked as the id code of the customer kind [typeCode] names (IdCodeType's type codes). */
    fun validateIdCode(typeCode: Int, idCode: String?): ZonePolicyResult =
        validateCustomerCode(mobile.banking.domain.common.enums.IdCodeType.parseByTypeCode(typeCode)?.asDomainModel(), idCode)
}
