package mobile.banking.domain.transfer.deposit.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

/**
 * Checks the payment id of a transfer to [destination]. Written from its callers (the first commit
 * does not hold it).
 */
interface PaymentIdValidation {
    fun validate(paymentId: String?, destination: String?): ZonePolicyResult
}
