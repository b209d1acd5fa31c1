/*
 * Returns the OTP validator's result if the request needs a second factor and that OTP has an
 * error. Otherwise it returns a Success ZonePolicyResult.
 */
package app.transfer.deposit

import presentation.simcard.ValidationUtils
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import billpayment.PayBillWithDepositEvent

internal class BillValidationCall(
        private val owner: BillPaymentComponents,
        private val requestHolder: PayBillWithDepositEvent
) {
    suspend fun execute(): ZonePolicyResult {
        // Comparing with true treats a null needSecondFactor like false, so the OTP is not
        // checked.
        if (requestHolder.request.needSecondFactor == true) {
            val otpResult = owner.billPaymentValidation
                    .otpValidation
                    .validate(requestHolder.request.otp)
            if (ValidationUtils.hasError(otpResult)) {
                return otpResult
            }
        }
        return ZonePolicyResult(ZonePolicyResultType.Success, "")
    }

}
