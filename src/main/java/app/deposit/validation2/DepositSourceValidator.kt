/*
 * Validates a deposit inquiry request in two ordered steps: first the source deposit is checked by
 * the holder's validation as a SourceDeposit, then the loan number by StringUtils. The first
 * failure becomes the returned ZonePolicyResult.
 */
package app.deposit.validation2

import deposit.validation.GarreVanHolder
import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import pridavik.ValidateStateEvent
import io.sentry.k2_2
import presentation.simcard.ValidationUtils
import mobile.banking.util.StringUtils
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult

/**
 * اعتبارسنجی شماره سپرده مبدا و شماره تسهیلات
 */
class DepositSourceValidator(
    private val client: k2_2,
    private val params: ValidateStateEvent,
) {
    suspend operator fun invoke(): ZonePolicyResult {

        val holder  = client.d as GarreVanHolder
        val payload = params.pridaVikInquiryRequestDomainEntity
        val base    = holder.validation.validateDeposit(payload.sourceDeposit, DestinationType.SourceDeposit)

        // A failed deposit check returns the validator's own result unchanged, with its type and
        // message, so the loan number is only examined once the deposit passes.
        if (ValidationUtils.hasError(base)) return base
        if (!StringUtils.isValid(payload.loanNumber))
            return ZonePolicyResult(ZonePolicyResultType.Error, "شماره تسهیلات معتبر نیست.")
        // An empty message with ZonePolicyResultType.Success is the result when both checks pass.
        return ZonePolicyResult(ZonePolicyResultType.Success, "")
    }
}
