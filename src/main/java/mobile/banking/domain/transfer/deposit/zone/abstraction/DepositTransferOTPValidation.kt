package mobile.banking.domain.transfer.deposit.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

/**
 * Checks the second-factor (OTP) code of a deposit transfer. Written from its callers (the first
 * commit does not hold it).
 */
interface DepositTransferOTPValidation {
    fun validate(otp: String?): ZonePolicyResult
}
