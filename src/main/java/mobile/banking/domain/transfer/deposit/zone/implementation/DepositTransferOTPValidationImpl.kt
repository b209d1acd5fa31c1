package mobile.banking.domain.transfer.deposit.zone.implementation

import javax.inject.Inject
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.transfer.deposit.zone.abstraction.DepositTransferOTPValidation
import presentation.simcard.ValidationUtils
import validation.expiry.OtpValidator

/**
 * Applies the OTP rules and texts of OtpValidator (required, digits only, 4 to 16 long).
 */
class DepositTransferOTPValidationImpl @Inject constructor() : DepositTransferOTPValidation {

    private val otpValidator = OtpValidator()

    override fun validate(otp: String?): ZonePolicyResult {
        val result = otpValidator.validate(otp)
        return ZonePolicyResult(
            type = if (ValidationUtils.hasError(result)) ZonePolicyResultType.Error else ZonePolicyResultType.Success,
            message = result.message
        )
    }
}
