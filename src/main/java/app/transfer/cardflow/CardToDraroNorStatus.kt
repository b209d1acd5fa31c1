/*
 * Runs every validator of the gateway's data source, cast to CardTransactionValidators, on the
 * source card and folds the three results into one ZonePolicyResult.
 */
package app.transfer.cardflow

import app.deposit.transfer.DepositServiceProvider
import teldenor.CardTransactionValidators
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.hasError

/**
 * Validates the source card and returns the first error, checking the expiry date first,
 * then the second PIN and then the pass code.
 */
class CardToDraroNorStatus(
    private val gateway: DepositServiceProvider,
    private val request: CardToDepositRequestDomainEntity,
) : suspend () -> ZonePolicyResult {
    override suspend operator fun invoke(): ZonePolicyResult {
        val dataSource = gateway.dataSource as CardTransactionValidators
        val sourceCard = request.sourceCard
        // A missing card, pass code or second PIN is validated as an empty string, while the
        // expiry date is passed as is, possibly null.
        var result: ZonePolicyResult = dataSource.cvv2Validation.validate(sourceCard?.cvv2 ?: "")
        val secondPinResult = dataSource.secondPinValidation.validate(sourceCard?.secondPin ?: "")
        val expireDateResult = dataSource.dateValidation.validate(sourceCard?.expireDate)
        // All three checks have already run. With a valid expiry date but a failing second PIN and
        // pass code, for example, the second PIN error is returned.
        if (expireDateResult.hasError()) {
            result = expireDateResult
        } else if (secondPinResult.hasError()) {
            result = secondPinResult
        } else if (!result.hasError()) {
            result = ZonePolicyResult(ZonePolicyResultType.Success, "")
        }
        return result
    }
}
