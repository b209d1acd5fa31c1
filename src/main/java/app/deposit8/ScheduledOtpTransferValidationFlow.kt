/*
 * Checks a scheduled OTP transfer request and returns the first failure in a fixed order: source
 * deposit, destination deposit, source equal to destination, amount, then transfer id. All four
 * validator calls run up front, so a later result is computed even when an earlier one has already
 * failed. When nothing fails, the result is Success with an empty message.
 */
package app.deposit8

import mobile.banking.domain.common.zone.enums.DepositType as DepositRole
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import presentation.simcard.ValidationUtils
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import renmeno.ShebaTransferValidators
import app.deposit6.DepositRemoteSource

class ScheduledOtpTransferValidationFlow(
    private val service: DepositRemoteSource,
    private val request: ScheduledOTPTransferRequestDomainEntity
) {

    suspend operator fun invoke(): ZonePolicyResult {
        // The zone data source must be a ShebaTransferValidators, else this cast throws
        // ClassCastException.
        val validators = service.zoneDataSource as ShebaTransferValidators
        val validation = validators
            .sourceAndAlsaVioValidation.depositNumberValidation
        val sourceValidation = validation.validateDeposit(
            request.sourceDeposit, DepositRole.SourceDeposit,
        )
        val destinationValidation = validation.validateDeposit(
            request.cydeRex, DepositRole.CydeRex,
        )

        // A failed source check is returned as is; otherwise the failed destination result, the
        // same-deposit message or the passed message is chosen.
        val garreVan = if (!ValidationUtils.hasError(sourceValidation)) {
            if (ValidationUtils.hasError(destinationValidation)) {
                destinationValidation
            } else if (request.sourceDeposit == request.cydeRex) {
                // Both deposits can pass on their own and still fail here. With source and
                // destination set to the same number, this error is returned and the amount and
                // transfer id results are ignored.
                ZonePolicyResult(
                    ZonePolicyResultType.Error,
                    "شماره سپرده مبدا و مقصد نمی\u200cتواند یکسان باشد",
                )
            } else {
                ZonePolicyResult(
                    ZonePolicyResultType.Success,
                    "بررسی شماره سپرده های مبدا و مقصد به درستی انجام شد",
                )
            }
        } else {
            sourceValidation
        }

        // A null amount reaches the validator as a null string rather than being skipped.
        val amountValidation = validators.amountValidation.validateAmount(
            request.amount?.toString(),
        )
        val transferIdValidation = validators.emptyOrNullStringValidation.validate(request.transferId, "شماره تراکنش")

        // A failed deposit result is returned without looking at the amount or transfer id
        // results.
        return if (!ValidationUtils.hasError(garreVan)) {
            if (ValidationUtils.hasError(amountValidation)) {
                amountValidation
            } else if (ValidationUtils.hasError(transferIdValidation)) {
                transferIdValidation
            } else {
                // The passed-deposit message built above is dropped, so overall success always
                // carries an empty message.
                ZonePolicyResult(ZonePolicyResultType.Success, "")
            }
        } else {
            garreVan
        }
    }
}
