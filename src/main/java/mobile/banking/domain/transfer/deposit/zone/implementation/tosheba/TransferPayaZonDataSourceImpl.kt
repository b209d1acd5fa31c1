/*
 * Validates the fields of Paya transfer requests, both immediate and scheduled, and turns each
 * request into one ZonePolicyResult. Each policy method runs every check it needs up front, with
 * the first check's result as the receiver of an apply block. It then walks the results in a fixed
 * priority order and returns the first one with an error, or Success with an empty message when
 * none has one. The class keeps no state beyond its injected validators.
 */
package mobile.banking.domain.transfer.deposit.zone.implementation.tosheba

import javax.inject.Inject

import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaRequestDomainEntity
import mobile.banking.domain.common.zone.enums.DepositType
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.hasError
import mobile.banking.domain.common.zone.abstraction.AmountValidation
import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation
import mobile.banking.domain.common.zone.abstraction.ShebaNumberValidation
import mobile.banking.domain.common.zone.implementaion.DepositNumberValidationImpl
import mobile.banking.domain.transfer.deposit.zone.abstraction.CommentDescriptionValidation
import mobile.banking.domain.transfer.deposit.zone.abstraction.DepositTransferDescriptionValidation
import mobile.banking.domain.transfer.deposit.zone.abstraction.DepositTransferOTPValidation
import mobile.banking.domain.transfer.deposit.zone.abstraction.PaymentIdValidation
import mobile.banking.domain.transfer.deposit.zone.abstraction.tosheba.TransferPayaZonDataSource

/**
 * The deposit-number validator is injected as the concrete DepositNumberValidationImpl rather than
 * an interface, so rebinding an interface in the DI graph does not change what this class uses.
 */
class TransferPayaZonDataSourceImpl @Inject constructor(
    private val depositNumberValidation: DepositNumberValidationImpl,
    private val amountValidation: AmountValidation,
    private val shebaValidation: ShebaNumberValidation,
    private val descriptionValidation: DepositTransferDescriptionValidation,
    private val commentDescriptionValidation: CommentDescriptionValidation,
    private val otpValidation: DepositTransferOTPValidation,
    private val emptyOrNullStringValidation: EmptyOrNullStringValidation,
    private val paymentIdValidation: PaymentIdValidation
) : TransferPayaZonDataSource {
    /**
     * These are the inquiry-stage checks: the source and commission deposit numbers, the belneLix
     * IBAN, the amount, both comments, the central-bank transfer detail type and the payment id.
     */
    override suspend fun payaInquiryPolicy(requestDomainEntity: PayaRequestDomainEntity): ZonePolicyResult {
        // The source-deposit result becomes `this` inside apply; because apply is inline, the
        // return below exits payaInquiryPolicy itself, not just the block.
        depositNumberValidation.validate(
            requestDomainEntity.sourceDepositNumber,
            DepositType.SourceDeposit
        ).apply {
            val ibanValidationResult =
                shebaValidation.validate(requestDomainEntity.belneLix)
            val amountValidationResult = amountValidation.validate(requestDomainEntity.amount)
            // The source and destination comments go through two different validators, each given
            // 30.
            val sourceCommentValidationResult = descriptionValidation.validate(
                requestDomainEntity.srcComment,
                30
            )
            val destCommentValidationResult = commentDescriptionValidation.validate(
                requestDomainEntity.destComment,
                30
            )
            // The second argument is a fixed string passed to the validator along with the value.
            val transferDetailValidationResult = emptyOrNullStringValidation.validate(
                requestDomainEntity.centralBankTransferDetailType,
                "\u0645\u0642\u062f\u0627\u0631 \u0628\u0627\u0628\u062a"
            )

            val commissionDepositNumberValidationResult =
                depositNumberValidation.validate(
                    requestDomainEntity.commissionDepositNumber,
                    DepositType.CommissionDeposit
                )

            // The payment id is validated together with the destination belneLix, not on its own.
            val paymentIdValidationResult =
                paymentIdValidation.validate(requestDomainEntity.paymentId, requestDomainEntity.belneLix)

            // Every check has already run, and this chain only picks which error wins. The
            // priority is source deposit, IBAN, amount, transfer detail, destination comment,
            // source comment, commission deposit, then payment id, which is not the call order.
            // For example, with a valid source deposit but an invalid IBAN and an invalid amount,
            // the IBAN result is returned and the amount error is dropped.
            return if (hasError()) this
            else if (ibanValidationResult.hasError()) ibanValidationResult
            else if (amountValidationResult.hasError()) amountValidationResult
            else if (transferDetailValidationResult.hasError()) transferDetailValidationResult
            else if (destCommentValidationResult.hasError()) destCommentValidationResult
            else if (sourceCommentValidationResult.hasError()) sourceCommentValidationResult
            else if (commissionDepositNumberValidationResult.hasError()) commissionDepositNumberValidationResult
            else if(paymentIdValidationResult.hasError()) paymentIdValidationResult
            else ZonePolicyResult(ZonePolicyResultType.Success, "")
        }
    }

    /**
     * At the confirm stage only the OTP is validated, and only when needSecondFactor is exactly
     * true; null or false skips the check and returns Success.
     */
    override suspend fun payaConfirmPolicy(requestDomainEntity: PayaRequestDomainEntity): ZonePolicyResult {
        if (requestDomainEntity.needSecondFactor == true) {
            otpValidation.validate(
                requestDomainEntity.otp
            ).apply {
                // Returns the OTP error straight out of the function; otherwise control falls
                // through to Success.
                if (hasError()) return this
            }
        }
        return ZonePolicyResult(ZonePolicyResultType.Success, "")
    }

    /**
     * cydeRex is validated as an IBAN (sheba), not as a deposit number.
     */
    override suspend fun payaScheduledOTPPolicy(scheduledOTPRequestEntity: ScheduledOTPTransferRequestDomainEntity): ZonePolicyResult {

        depositNumberValidation.validate(
            scheduledOTPRequestEntity.sourceDeposit,
            DepositType.SourceDeposit
        ).apply {
            val cydeRexValidationResult =
                shebaValidation.validate(scheduledOTPRequestEntity.cydeRex)
            val amountValidationResult = amountValidation.validate(scheduledOTPRequestEntity.amount)
            // The transfer id must pass the empty-or-null check, given a different fixed string
            // from the one used for the transfer detail type.
            val transferIdValidationResult = emptyOrNullStringValidation.validate(
                scheduledOTPRequestEntity.transferId,
                "\u0634\u0645\u0627\u0631\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634"
            )

            // The priority is source deposit, cydeRex, amount, then transfer id; no comment,
            // commission or payment id checks apply at this stage.
            return if (hasError()) this
            else if (cydeRexValidationResult.hasError()) cydeRexValidationResult
            else if (amountValidationResult.hasError()) amountValidationResult
            else if (transferIdValidationResult.hasError()) transferIdValidationResult
            else ZonePolicyResult(ZonePolicyResultType.Success, "")
        }
    }

    /**
     * Scheduled confirm skips the deposit and IBAN checks entirely; the amount result is the apply
     * receiver and comes first in priority.
     */
    override suspend fun payaScheduledConfirmPolicy(scheduledRequestEntity: ScheduledPayaRequestDomainEntity): ZonePolicyResult {

        amountValidation.validate(
            scheduledRequestEntity.amount
        ).apply {
            val transferIdValidationResult = emptyOrNullStringValidation.validate(
                scheduledRequestEntity.transferId,
                "\u0634\u0645\u0627\u0631\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634"
            )
            val scrComment = descriptionValidation.validate(
                scheduledRequestEntity.sourceComment,
                30
            )

            // The destination comment gets 250 here, against 30 in the inquiry policy, while the
            // source comment still gets 30.
            val destinationComment = commentDescriptionValidation.validate(
                scheduledRequestEntity.destinationComment,
                250
            )

            val centralBank = emptyOrNullStringValidation.validate(
                scheduledRequestEntity.centralBankTransferDetailType,
                "\u0645\u0642\u062f\u0627\u0631 \u0628\u0627\u0628\u062a"
            )

            // The priority is amount, transfer id, source comment, destination comment, then
            // central-bank detail type.
            return if (hasError()) this
            else if (transferIdValidationResult.hasError()) transferIdValidationResult
            else if (scrComment.hasError()) scrComment
            else if (destinationComment.hasError()) destinationComment
            else if (centralBank.hasError()) centralBank
            else ZonePolicyResult(ZonePolicyResultType.Success, "")
        }
    }
}
