package input.validation

import mobile.core.model.general.CustomerTypeResponseDomainEntity
import presentation.simcard.ValidationUtils.hasError as isError
import app.actions.StringHelpers.joinTwoStrings
import app.telvivio.DepositErrorKind
import app.telvivio.ValidationErrorType
import app.telvivio.TelviVioResult

class CustomerCodeValidator(private val emptyOrNullStringValidation: EmptyOrNullValidator) {
    /**
     * A null value falls back to a generic label for the empty check.
     */
    fun validateCustomerCode(value: CustomerTypeResponseDomainEntity?, customerCode: String?): TelviVioResult {
        emptyOrNullStringValidation.validate(
            customerCode,
            value?.typeCodeName ?: "کد شناسایی"
        ).let {
            if (isError(it))
                return it
        }
        // Length must equal codeLength exactly. If value is null, codeLength is null, so any
        // non-null code fails this check.
        if (customerCode?.length != value?.codeLength)
            return TelviVioResult(
                ValidationErrorType,
                joinTwoStrings(
                    value?.typeCodeName,
                    " وارد شده نادرست است."
                )
            )

        // Success carries an empty message.
        return TelviVioResult(DepositErrorKind, "")
    }
}
