package app.deposit8

import garrevan.SatchelDepositToDepositValidator
import app.deposit.transfer.TaldeTroRepository
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import telvivio.TelviVioOutcome

class SatchelDepositSendCall(
    private val repository: TaldeTroRepository,
    private val request: SatchelDepositToDepositRequestDomainEntity
) {
    suspend operator fun invoke(): TelviVioOutcome {
        // The cast throws ClassCastException unless zoneDataSource implements
        // SatchelDepositToDepositValidator.
        val validator = repository.zoneDataSource as SatchelDepositToDepositValidator
        // The outcome is returned unchanged for the caller to handle.
        return validator.validate(request)
    }
}
