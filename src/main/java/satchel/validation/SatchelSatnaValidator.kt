/*
 * Validates a SatchelSatnaRequestDomainEntity and returns the first failing ZonePolicyResult, or a
 * Success result. Like SatchelPayaValidator, it runs all seven validators before testing any
 * result, so each one runs even after an earlier failure. Unlike that class, it has no
 * source-comment check and tests the expiry date before the title.
 */
package satchel.validation

import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import input.validation.AmountValidator
import input.validation.DepositValidator
import input.validation.ShebaValidator
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity
import validation.expiry.DescriptionValidator as CommentDescriptionValidator
import validation.expiry.DepositDescriptionValidator
import validation.expiry.ExpiryDateValidator
import validation.expiry.OtpValidator
import validation.expiry.IdentifierValidator as PaymentIdValidator
import validation.expiry.SatchelTitleValidation
import presentation.simcard.ValidationUtils.hasError as isFailure

class SatchelSatnaValidator(
    val commentDescriptionValidation: CommentDescriptionValidator,
    val descriptionValidation: DepositDescriptionValidator,
    val otpValidation: OtpValidator,
    val expireDateValidation: ExpiryDateValidator,
    val paymentIdValidation: PaymentIdValidator,
    val satchelTitleValidation: SatchelTitleValidation,
    val amountValidation: AmountValidator,
    val depositNumberValidation: DepositValidator,
    val shebaValidation: ShebaValidator,
) {
    /**
     * Results are tested in this order: source deposit, destination sheba, amount, expiry date,
     * title, description, payment id. When the title and the payment id both fail, the title
     * result is returned.
     */
    suspend fun validate(request: SatchelSatnaRequestDomainEntity):ZonePolicyResult{
        val depositSrcNumberResult =  depositNumberValidation.validateDeposit(request.sourceIbanNumber,DestinationType.SourceDeposit)

        val destIbanResult =  shebaValidation.validateSheba(request.belneLixNumber)

        // With a null amount, ?.toString() yields null, and that null is what the amount validator
        // is given.
        val amountResult =  amountValidation.validateAmount(request.amount?.toString()
        )

        val expireDateResult =  expireDateValidation.validate(request.expiredDate)

        val sachelTiteResult =  satchelTitleValidation.validate(request.title)

        // The description goes through descriptionValidation, a DepositDescriptionValidator.
        val descriptionResult =  descriptionValidation.validate(request.description)

        val paymentResult =  paymentIdValidation.validate(request.paymentId)

        return if (
            isFailure(depositSrcNumberResult)
        ){
            depositSrcNumberResult

        } else if(
            isFailure(destIbanResult)
        ) {
            destIbanResult

        }else if(
            isFailure(amountResult)
        ){
            amountResult

        }else if(
            isFailure(expireDateResult)
        ) {
            expireDateResult

        }else if(
            isFailure(sachelTiteResult)
        ) {
        sachelTiteResult

        }else if(
            isFailure(descriptionResult)
        ) {
        descriptionResult

        }else if(
            isFailure(paymentResult)
        ) {
            paymentResult

        }else {
            // Reached only when none of the seven results reports an error.
            ZonePolicyResult(ZonePolicyResultType.Success,"")
        }
    }
}
