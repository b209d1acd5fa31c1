/*
 * Checks a scheduled OTP transfer request in a fixed priority: the source deposit number, cydeRex
 * as a Sheba value, the amount, then the transfer id. It returns the first failure, or a Success
 * result with an empty message.
 */
package app.deposit.continuation

import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import app.deposit6.DepositRemoteSource
import renmeno.ShebaTransferValidators
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult as ValidationResult
import mobile.banking.domain.common.zone.ZonePolicyResult
import presentation.simcard.ValidationUtils

suspend fun scheduledOtpDescriptionResolver(
    host: DepositRemoteSource,
    entity: ScheduledOTPTransferRequestDomainEntity,
): ValidationResult {
    val validators = host.zoneDataSource as ShebaTransferValidators
    var result = validators.depositNumberValidation.validateDeposit(
        entity.sourceDeposit,
        DestinationType.SourceDeposit,
    )
    // Every remaining check runs even when the deposit check has already failed. Only the order in
    // the chain below decides which failure is returned.
    val r2 = validators.shebaValidation.validateSheba(entity.cydeRex)
    // A null amount gives a null string through the ?. operator, so the amount validator decides
    // how a missing amount is treated.
    val r3 = validators.amountValidation.validateAmount(entity.amount?.toString())
    val r4 = validators.emptyOrNullStringValidation.validate(
        entity.transferId,
        "شماره تراکنش",
    )
    // The first failing check is returned; otherwise a neutral result.
    if (!ValidationUtils.hasError(result)) result = if (ValidationUtils.hasError(r2)) r2 else if (ValidationUtils.hasError(r3)) r3 else if (ValidationUtils.hasError(r4)) r4 else ZonePolicyResult(ZonePolicyResultType.Success, "")
    return result
}
