/*
 * Validates Satna transfer requests. The inquiry policy checks the source and commission deposit
 * numbers, the belneLix IBAN, the amount, the comment, the central-bank detail type and the
 * payment id, and the confirm policy checks the OTP when one is required. Every inquiry validator
 * runs before the results are compared, and the first error in a fixed order is returned, or
 * Success with an empty message when there is none.
 */
package mobile.banking.domain.transfer.deposit.zone.implementation.tosheba

import javax.inject.Inject

import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity
import mobile.banking.domain.common.zone.enums.DepositType
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.hasError
import mobile.banking.domain.common.zone.abstraction.AmountValidation
import mobile.banking.domain.common.zone.abstraction.ShebaNumberValidation
import mobile.banking.domain.common.zone.implementaion.DepositNumberValidationImpl
import mobile.banking.domain.common.zone.implementaion.EmptyOrNullStringValidationImpl
import mobile.banking.domain.transfer.deposit.zone.abstraction.CommentDescriptionValidation
import mobile.banking.domain.transfer.deposit.zone.abstraction.DepositTransferOTPValidation
import mobile.banking.domain.transfer.deposit.zone.abstraction.PaymentIdValidation
import mobile.banking.domain.transfer.deposit.zone.abstraction.tosheba.TransferSatnaZonDataSource

/**
 * Both the empty-string and deposit-number validators are injected as concrete Impl classes, so
 * this class depends on those implementations and not on whatever binds their interfaces.
 */
class TransferSatnaZonDataSourceImpl @Inject constructor(
    private val emptyOrNullStringValidation: EmptyOrNullStringValidationImpl,
    private val depositNumberValidation: DepositNumberValidationImpl,
    private val amountValidation: AmountValidation,
    private val shebaValidation: ShebaNumberValidation,
    private val commentDescriptionValidation: CommentDescriptionValidation,
    private val otpValidation: DepositTransferOTPValidation,
    private val paymentIdValidation: PaymentIdValidation
) :
    TransferSatnaZonDataSource {
    override suspend fun satnaInquiryPolicy(requestDomainEntity: SatnaRequestDomainEntity): ZonePolicyResult {
        // The source-deposit result is `this` inside apply, and the inline apply lets the return
        // below exit satnaInquiryPolicy directly.
        depositNumberValidation.validate(
            requestDomainEntity.sourceDepositNumber,
            DepositType.SourceDeposit
        ).apply {
            val cydeRexValidationResult =
                shebaValidation.validate(requestDomainEntity.belneLix)
            val amountValidationResult = amountValidation.validate(requestDomainEntity.amount)
            val commentDescriptionValidationResponse =
                commentDescriptionValidation.validate(requestDomainEntity.comment, 30)
            val transferDetailValidationResult = emptyOrNullStringValidation.validate(
                requestDomainEntity.centralBankTransferDetailType,
                "\u0645\u0642\u062f\u0627\u0631 \u0628\u0627\u0628\u062a"
            )

            // The same deposit validator also checks the commission deposit, told apart only by
            // DepositType.CommissionDeposit.
            val commissionDepositNumberValidationResult =
                depositNumberValidation.validate(
                    requestDomainEntity.commissionDepositNumber,
                    DepositType.CommissionDeposit
                )

            // The payment id is validated together with belneLix.
            val paymentIdValidationResult = paymentIdValidation.validate(requestDomainEntity.paymentId, requestDomainEntity.belneLix)

            // The priority is source deposit, IBAN, amount, transfer detail, comment, commission
            // deposit, then payment id. If only the comment and the commission deposit fail, the
            // comment error is returned.
            return if (hasError()) this
            else if (cydeRexValidationResult.hasError()) cydeRexValidationResult
            else if (amountValidationResult.hasError()) amountValidationResult
            else if (transferDetailValidationResult.hasError()) transferDetailValidationResult
            else if (commentDescriptionValidationResponse.hasError()) commentDescriptionValidationResponse
            else if (commissionDepositNumberValidationResult.hasError()) commissionDepositNumberValidationResult
            else if(paymentIdValidationResult.hasError()) paymentIdValidationResult
            else ZonePolicyResult(ZonePolicyResultType.Success, "")
        }
    }

    override suspend fun satnaConfirmPolicy(requestDomainEntity: SatnaRequestDomainEntity): ZonePolicyResult {

        // The OTP is checked only when needSecondFactor is exactly true; otherwise Success is
        // returned with no check.
        if (requestDomainEntity.needSecondFactor == true) {
            otpValidation.validate(
                requestDomainEntity.otp
            ).apply {
                if (hasError())
                    return this
            }
        }
        return ZonePolicyResult(ZonePolicyResultType.Success, "")
    }
}
