/*
 * Validates a satchel deposit-to-deposit request by casting the repository's zone data source to
 * SatchelDepositToDepositValidator and returning its outcome. The cast throws ClassCastException
 * when the source is another type.
 */
package app.deposit8

import garrevan.SatchelDepositToDepositValidator
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult as TelviVioOutcome

class SatchelDepositSubmitCall(
    private val repository: SatchelDepositRepository,
    private val request: SatchelDepositToDepositRequestDomainEntity
) {
    suspend operator fun invoke(): TelviVioOutcome {
        val validator = repository.zoneDataSource as SatchelDepositToDepositValidator
        return validator.validate(request)
    }
}
