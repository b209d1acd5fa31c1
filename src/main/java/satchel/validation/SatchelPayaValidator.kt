/*
 * Checks a SatchelPayaRequestDomainEntity field by field and returns one ZonePolicyResult: the
 * first failure in a fixed priority order, or a Success result. All eight validator calls run
 * first, each possibly suspending, and only then does the if-else chain pick which result to
 * return. Every validator therefore runs even when an earlier field has already failed.
 */
package satchel.validation

import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import input.validation.AmountValidator
import input.validation.DepositValidator
import input.validation.ShebaValidator
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity
import validation.expiry.DescriptionValidator as CommentDescriptionValidator
import validation.expiry.DepositDescriptionValidator
import validation.expiry.ExpiryDateValidator
import validation.expiry.OtpValidator
import validation.expiry.IdentifierValidator as PaymentIdValidator
import validation.expiry.SatchelTitleValidation
import presentation.simcard.ValidationUtils.hasError as isFailure

class SatchelPayaValidator(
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
     * Results are tested in a different order from the calls: source deposit, destination sheba,
     * amount, title, expiry date, description, source comment, payment id. For example, if both
     * the amount and the expiry date fail, the amount result is returned because it is tested
     * first.
     */
    suspend fun validate(request: SatchelPayaRequestDomainEntity):ZonePolicyResult{
        // The source number is checked as DestinationType.SourceDeposit, the imported alias of
        // DepositType.
        val depositSrcNumberResult =  depositNumberValidation.validateDeposit(request.sourceIbanNumber, DestinationType.SourceDeposit)

        val destIbanResult =  shebaValidation.validateSheba(request.belneLixNumber)

        // A null amount stays null through ?.toString(), so the amount validator receives null
        // rather than a string.
        val amountResult =  amountValidation.validateAmount(request.amount?.toString())

        val expireDateResult =  expireDateValidation.validate(request.expiredDate)

        val paymentResult =  paymentIdValidation.validate(request.paymentId)

        // The source comment goes through descriptionValidation, the same validator used for the
        // description.
        val srcCommentResult =  descriptionValidation.validate(request.srcComment)

        val satchelTitleResult =  satchelTitleValidation.validate(request.title)

        val descriptionResult =  descriptionValidation.validate(request.description)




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
            isFailure(satchelTitleResult)
        ) {
            satchelTitleResult

        }else if(
            isFailure(expireDateResult)
        ) {
            expireDateResult

        }else if(
            isFailure(descriptionResult)
        ) {
            descriptionResult

        }else if(
            isFailure(srcCommentResult)
        ) {
            srcCommentResult

        }else if(
            isFailure(paymentResult)
        ) {
            paymentResult

        }else {
            // Reached only when none of the eight results reports an error.
            ZonePolicyResult(ZonePolicyResultType.Success,"")
        }
    }

}
