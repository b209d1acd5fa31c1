/*
 * Checks a destination identifier against the request's source type and returns the
 * ZonePolicyResult of the matching validator. The deposit and sheba validators come from the data
 * source's depositAndShebaValidations, which is cast to DepositAndShebaValidations. Any other
 * request type gives an Error result with a fixed message.
 */
package app.flow4

import app.cache2.CardDataSource
import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import app.validation.DepositAndShebaValidations
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import evdanor.DepositDetectedResult
import evdanor.Iban

internal class DestinationResolver(
    private val resolver: CardDataSource,
    private val destinationId: String,
    private val request: evdanor.ConvertSourceType,
) {

    suspend operator fun invoke(): ZonePolicyResult {
        val v = resolver.depositAndShebaValidations as DepositAndShebaValidations

        return when {
            // This branch compares by equality against DepositDetectedResult, while the next
            // branch tests by type (is Iban).
            request == DepositDetectedResult ->
                v.depositNumberValidation.validateDeposit(
                    destinationId,
                    DestinationType.CydeRex
                )

            request is Iban ->
                v.shebaNumberValidation.validateSheba(destinationId)

            else ->
                ZonePolicyResult(
                    ZonePolicyResultType.Error,
                    "خطای ناشناخته در بررسی اطلاعات ورودی"
                )
        }
    }
}
