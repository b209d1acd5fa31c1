/*
 * Validates a TorlaRoRequestDomainEntity by calling one validator at a time and returning as soon
 * as a result reports an error. If all seven checks pass, it ends with a Success result. Unlike
 * the satchel validators in this package, it stops early, so validators after the first failure
 * are never called. Moving a block therefore changes both which error is reported and which
 * validators run.
 */
package satchel.validation

import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import input.validation.AmountValidator
import input.validation.DepositValidator
import input.validation.ShebaValidator
import mobile.core.model.transfer.deposit.tosheba.TorlaRoRequestDomainEntity
import validation.expiry.DescriptionValidator as CommentDescriptionValidator
import validation.expiry.DepositDescriptionValidator
import validation.expiry.ExpiryDateValidator
import validation.expiry.OtpValidator
import validation.expiry.IdentifierValidator as PaymentIdValidator
import validation.expiry.SatchelTitleValidation
import presentation.simcard.ValidationUtils.hasError as isFailure

class TorlaRoValidator(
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
     * Checks run in this order: source deposit, destination IBAN via shebaValidation, amount,
     * expiry date, title, description, payment id. For example, a request with a bad amount
     * returns the amount result, and the expiry, title, description and payment id validators are
     * never invoked.
     */
    suspend fun validate(request: TorlaRoRequestDomainEntity):ZonePolicyResult{
        // The source account is read from sourceDeposit and checked as
        // DestinationType.SourceDeposit.
        val depositSrcNumberResult =  depositNumberValidation.validateDeposit(request.sourceDeposit, DestinationType.SourceDeposit)
        if(
            isFailure(depositSrcNumberResult)
        ) {
            return depositSrcNumberResult
        }

        val destIbanResult =  shebaValidation.validateSheba(request.destIban)
        if(
            isFailure(destIbanResult)
        ) {
            return destIbanResult
        }


        // A null amount reaches the validator as null through ?.toString().
        val amountResult =  amountValidation.validateAmount(request.amount?.toString())
        if(
            isFailure(amountResult)
        ) {
            return amountResult
        }

        // The expiry validator is given the request's expiredDate.
        val expireDateResult =  expireDateValidation.validate(request.expiredDate)
        if(
            isFailure(expireDateResult)
        ) {
            return expireDateResult
        }

        val satchelTitleResult =  satchelTitleValidation.validate(request.title)
        if(
            isFailure(satchelTitleResult)
        ) {
            return satchelTitleResult
        }

        // The description validator reads satchelDescription, not a plain description field.
        val descriptionResult =  descriptionValidation.validate(request.satchelDescription)
        if(
            isFailure(descriptionResult)
        ) {
            return descriptionResult
        }


        val paymentResult =  paymentIdValidation.validate(request.paymentId)
        if(
            isFailure(paymentResult)
        ) {
            return paymentResult
        }


        // Reachable only after every earlier check has passed.
        return ZonePolicyResult(ZonePolicyResultType.Success,"")
    }

}
