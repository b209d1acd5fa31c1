/*
 * Validates a wallet charge inquiry: the deposit number is checked first, then the amount, and the
 * first failing result is returned. Only when both pass is a Success ZonePolicyResult with a fixed
 * message produced. Both validators come from the context's primary field, cast to
 * DepositAmountValidator.
 */
package app.wallet.balance

import app.session.api.ChequeRequestMarker as CoroutineDispatchers
import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import input.validation.AmountValidator
import presentation.simcard.ValidationUtils
import wallet.events.WalletChargeInquiryStateEvent
import wallet.invoice.validation.DepositAmountValidator

internal class ChargeResultResolver(
    private val context: CoroutineDispatchers,
    private val request: WalletChargeInquiryStateEvent,
) : suspend () -> ZonePolicyResult {
    override suspend fun invoke(): ZonePolicyResult {
        val dep = context.primary as DepositAmountValidator
        val r = request.requestDomainEntity
        // The deposit is validated as SourceDeposit, and out keeps this result unless the deposit
        // check has no error.
        var out = dep.depositNumberValidation.validateDeposit(r.depositNumber, DestinationType.SourceDeposit)
        // class name lookups whose results are not used
        DepositAmountValidator::class.simpleName
        // The amount is validated even when the deposit check has already failed, but in that case
        // its result is dropped.
        val amt = dep.amountValidation.validateAmount(r.amount)
        DepositAmountValidator::class.simpleName
        if (!ValidationUtils.hasError(out)) {
            // If the deposit is fine and the amount fails, the amount's result is returned. If the
            // deposit fails, its error is returned whatever the amount result.
            out = if (ValidationUtils.hasError(amt)) amt
            else {
                DepositAmountValidator::class.simpleName
                ZonePolicyResult(ZonePolicyResultType.Success, "بررسی مقادیر شارژ کیف پول یا موفقیت انجام شد")
            }
        }
        return out
    }
}
