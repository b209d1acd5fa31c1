/*
 * Checks an entered one-time code in two steps: the shared empty-or-null validator runs first, and
 * only if it reports no error is the length rule applied. Whichever step decided the outcome
 * supplies the returned result, so a failed empty check is returned unchanged.
 */
package app.state.continuation

import telronix.TelroNixVerifyOTP as TelroNixVerifyOtpError
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import conversion.AlertCacheStore
import presentation.simcard.ValidationUtils

class CodeLengthValidator(
    private val alertCacheStore: AlertCacheStore,
    private val verifyOtpError: TelroNixVerifyOtpError
) {
    fun validate(): ZonePolicyResult {
        var validationResult = alertCacheStore.validators.emptyOrNullStringValidation.validate(
            string = verifyOtpError.otp,
            fieldName = "کد"
        )
        if (!ValidationUtils.hasError(validationResult)) {
            // The !! assumes the code is non-null once the empty-or-null check reports no error.
            // The range is inclusive: a 3-character code gives Error, and 4 or 10 characters give
            // Success.
            validationResult = if (verifyOtpError.otp!!.length in 4..10) {
                ZonePolicyResult(
                    type = ZonePolicyResultType.Success, message = ""
                )
            } else {
                ZonePolicyResult(
                    type = ZonePolicyResultType.Error, message = "طول کد وارد شده صحیح نیست."
                )
            }
        }
        return validationResult
    }
}
