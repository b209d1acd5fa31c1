package app.deposit8

import taldetro.TaldeTroRepository as DepositGateway
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import presentation.simcard.ValidationUtils
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity

class DepositToGarreVanFlow(
    private val owner: DepositGateway,
    private val request: DepositToDepositRequestDomainEntity
) {
    suspend operator fun invoke(): ZonePolicyResult {
        val set = owner.zoneDataSource
        // The OTP is validated only when needSecondFactor is true; false and null both skip it.
        val otpValidation = if (request.needSecondFactor == true) {
            set.otpValidation.validate(request.otp)
        } else {
            null
        }
        // A failed OTP result is returned; a skipped or passed check gives a fixed P1 result
        // with an empty message.
        return otpValidation?.takeIf { ValidationUtils.hasError(it) } ?: ZonePolicyResult(ZonePolicyResultType.Success, "")
    }
}
