/*
 * Validates Pol transfer requests in two stages: an inquiry check over the request's fields and a
 * confirm check over the OTP. The inquiry runs all its validators first, then returns the first
 * result with an error in a fixed order, or Success with an empty message.
 */
package mobile.banking.domain.transfer.deposit.zone.implementation.tosheba

import javax.inject.Inject

import mobile.core.model.transfer.deposit.tosheba.PolRequestDomainEntity
import mobile.banking.domain.common.zone.enums.DepositType
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.hasError
import mobile.banking.domain.common.zone.abstraction.AmountValidation
import mobile.banking.domain.common.zone.abstraction.DepositNumberValidation
import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation
import mobile.banking.domain.common.zone.abstraction.ShebaNumberValidation
import mobile.banking.domain.transfer.deposit.zone.abstraction.CommentDescriptionValidation
import mobile.banking.domain.transfer.deposit.zone.abstraction.DepositTransferOTPValidation
import mobile.banking.domain.transfer.deposit.zone.abstraction.PaymentIdValidation
import mobile.banking.domain.transfer.deposit.zone.abstraction.tosheba.TransferPolZonDataSource

/**
 * Unlike the Paya and Satna sources, this class takes deposit numbers through the
 * DepositNumberValidation interface.
 */
class TransferPolZonDataSourceImpl @Inject constructor(
    private val emptyOrNullStringValidation: EmptyOrNullStringValidation,
    private val depositNumberValidation: DepositNumberValidation,
    private val amountValidation: AmountValidation,
    private val shebaValidation: ShebaNumberValidation,
    private val commentDescriptionValidation: CommentDescriptionValidation,
    private val otpValidation: DepositTransferOTPValidation,
    private val paymentIdValidation: PaymentIdValidation
) : TransferPolZonDataSource {
    override suspend fun polInquiryPolicy(requestDomainEntity: PolRequestDomainEntity): ZonePolicyResult {
        // The destIBAN result is the apply receiver, yet it ranks second in the chain below, after
        // the source deposit.
        shebaValidation.validate(
            requestDomainEntity.destIBAN
        ).apply {
            val sourceGarreVanPolicy =
                depositNumberValidation.validate(requestDomainEntity.sourceDepositNumber, DepositType.SourceDeposit)
            val amountValidationPolicy = amountValidation.validate(requestDomainEntity.amount)
            // The description is checked with 30 and the purpose code with a fixed string
            // argument; this stage has no commission deposit.
            val commentDescriptionValidationPolicy =
                commentDescriptionValidation.validate(requestDomainEntity.description, 30)
            val emptyOrNullStringValidationPolicy = emptyOrNullStringValidation.validate(
                requestDomainEntity.purposeCode,
                "\u0645\u0642\u062f\u0627\u0631 \u0628\u0627\u0628\u062a"
            )
            // The payment id is validated together with destIBAN, not on its own.
            val paymentIdValidationResult =
                paymentIdValidation.validate(requestDomainEntity.paymentId, requestDomainEntity.destIBAN)

            // The priority is source deposit, destIBAN, amount, purpose code, description, then
            // payment id. For example, an empty purpose code together with an invalid description
            // yields the purpose-code result.
            return if (sourceGarreVanPolicy.hasError()) sourceGarreVanPolicy
            else if (hasError()) this
            else if (amountValidationPolicy.hasError()) amountValidationPolicy
            else if (emptyOrNullStringValidationPolicy.hasError()) emptyOrNullStringValidationPolicy
            else if (commentDescriptionValidationPolicy.hasError()) commentDescriptionValidationPolicy
            else if(paymentIdValidationResult.hasError()) paymentIdValidationResult
            else ZonePolicyResult(ZonePolicyResultType.Success, "")
        }
    }

    /**
     * Returns the OTP error only when needSecondFactor is exactly true; null or false goes
     * straight to Success.
     */
    override suspend fun polConfirmPolicy(requestDomainEntity: PolRequestDomainEntity): ZonePolicyResult {
        if (requestDomainEntity.needSecondFactor == true) {
            otpValidation.validate(
                requestDomainEntity.otp
            ).apply {
                if (hasError()) return this
            }
        }
        return ZonePolicyResult(ZonePolicyResultType.Success, "")
    }
}
