/*
 * Checks that the OTP in a Shahkar verify request is not empty or null, using the empty-or-null
 * validation of the provider's validations. It returns either the failing result or a Success
 * result with an empty message and makes no network call.
 */
package app.pipeline

import app.validation.forms.MobileAndEmptyValidations
import mobile.banking.domain.common.zone.ZonePolicyResultType
import app.telvivio.ResultWrapper
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.auth.otp.VerifyShahkarOtpStateEvent
import presentation.simcard.ValidationUtils

class ShahkarOtpValidator(
    private val zoneProvider: TransferZoneProvider,
    private val request: VerifyShahkarOtpStateEvent
) {
    suspend operator fun invoke(): ZonePolicyResult {
        // The cast needs a provider built with MobileAndEmptyValidations, as in its first two
        // constructors; any other provider throws ClassCastException here.
        with(zoneProvider.zoneDataSource as MobileAndEmptyValidations) {
            val validationResult = with(emptyOrNullStringValidation) {
                validate(
                    request.request.otp,
                    "کد احراز هویت"
                )
            }
            // A failed check returns its own result; otherwise a NONE error with an empty message
            // is returned.
            if (ValidationUtils.hasError(validationResult)) {
                return validationResult
            } else {
                return ZonePolicyResult(
                    ZonePolicyResultType.Success,
                    ""
                )
            }
        }

    }
}
