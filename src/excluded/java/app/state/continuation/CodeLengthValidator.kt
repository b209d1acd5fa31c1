package app.state.continuation

import telronix.TelroNixVerifyOTP as TelroNixVerifyOtpError
import app.telvivio.DepositErrorKind
import app.telvivio.ValidationErrorType
import app.telvivio.TelviVioResult
import conversion.AlertCacheStore
import presentation.simcard.ValidationUtils

class CodeLengthValidator(
    private val alertCacheStore: AlertCacheStore,
    private val verifyOtpError: TelroNixVerifyOtpError
) {
    /**
     * Returns the empty-or-null check's error first; only a present code is length-checked.
     */
    fun validate(): TelviVioResult {
        var validationResult = alertCacheStore.validators.emptyOrNullStringValidation.validate(
            string = verifyOtpError.otp,
            fieldName = "کد"
        )
        if (!ValidationUtils.hasError(validationResult)) {
            // The non-null assertion holds because the empty-or-null check already passed; lengths
            // 4 to 10 inclusive are accepted, so 3 or 11 characters fail.
            validationResult = if (verifyOtpError.otp!!.length in 4..10) {
                TelviVioResult(
                    resultType = DepositErrorKind, message = ""
                )
            } else {
                // The Persian message reports an invalid code length.
                TelviVioResult(
                    resultType = ValidationErrorType, message = "طول کد وارد شده صحیح نیست."
                )
            }
        }
        return validationResult
    }
}
