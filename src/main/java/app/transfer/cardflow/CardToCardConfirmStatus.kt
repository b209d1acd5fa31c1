package app.transfer.cardflow

import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.hasError

/**
 * Validates the source card's pass code (CVV2), second PIN and expiry date and returns the first error,
 * checking the second PIN before the pass code and the expiry date last.
 */
class CardToCardConfirmStatus(
    private val viewModel: CardTransferViewModel,
    private val request: CardToCardRequestDomainEntity,
) : suspend () -> ZonePolicyResult {
    /**
     * All three validators run every time, even after an earlier one fails, so each must accept a
     * missing card.
     */
    override suspend operator fun invoke(): ZonePolicyResult {
        val sourceCard = request.sourceCard
        // A missing source card or pass code is validated as an empty string, so it reaches the
        // validator rather than being skipped.
        var result: ZonePolicyResult = viewModel.cardToCardTransferZoneDataSource.cvv2Validation.validate(sourceCard?.cvv2 ?: "")
        val secondPinResult = viewModel.cardToCardTransferZoneDataSource.secondPinValidation.validate(sourceCard?.secondPin ?: "")
        val expireDateResult = viewModel.cardToCardTransferZoneDataSource.dateValidation.validate(sourceCard?.expireDate)
        // A second PIN error wins even when the pass code also fails, so the user sees one error
        // at a time.
        if (secondPinResult.hasError()) {
            result = secondPinResult
        } else if (!result.hasError()) {
            // The expiry date counts only when both codes pass.
            result = if (expireDateResult.hasError()) {
                expireDateResult
            } else {
                ZonePolicyResult(ZonePolicyResultType.Success, "")
            }
        }
        return result
    }
}
