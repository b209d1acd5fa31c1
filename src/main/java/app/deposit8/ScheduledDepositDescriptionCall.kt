/*
 * Checks the fields of a scheduled deposit request, returning the first failing ZonePolicyResult
 * or a Success with an empty message. Every field check runs, and the order of the if chain below
 * decides which failure wins.
 */
package app.deposit8

import taldetro.TaldeTroRepository as DepositGateway
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositRequestDomainEntity
import presentation.simcard.ValidationUtils
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult

class ScheduledDepositDescriptionCall(
    private val service: DepositGateway,
    private val request: ScheduledDepositRequestDomainEntity
) {
    suspend operator fun invoke(): ZonePolicyResult {
        val validators = service.zoneDataSource

        val startDateResult =
            validators.emptyOrNullStringValidation.validate(request.startDate, "تاریخ انتقال مستمر")
        val periodResult =
            validators.emptyOrNullStringValidation.validate(request.period?.toString(), "دوره انتقال مستمر")
        val countResult =
            validators.emptyOrNullStringValidation.validate(request.count.toString(), "تعداد انتقال مستمر")
        val hourResult =
            validators.emptyOrNullStringValidation.validate(request.hour.toString(), "ساعت انتقال مستمر")

        var otpResult: ZonePolicyResult? = null
        // Only an explicit true triggers the OTP check; false or null leaves otpResult null, which
        // the chain below skips.
        if (request.needSecondFactor == true) {
            otpResult = validators.otpValidation.validate(request.otp)
        }

        // the first flagged check result is returned, otherwise an empty result
        return if (otpResult != null && ValidationUtils.hasError(otpResult)) {
            otpResult
        } else if (ValidationUtils.hasError(startDateResult)) {
            startDateResult
        } else if (ValidationUtils.hasError(periodResult)) {
            // For example, if both period and hour fail, periodResult is returned and the hour
            // error is not reported.
            periodResult
        } else if (ValidationUtils.hasError(countResult)) {
            countResult
        } else if (ValidationUtils.hasError(hourResult)) {
            hourResult
        } else {
            ZonePolicyResult(type = ZonePolicyResultType.Success, message = "")
        }
    }
}
