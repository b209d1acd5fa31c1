package app.deposit8

import app.deposit.transfer.TaldeTroRepository
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import transferapi.ScheduledDepositClient

class DepositToDepositSubmitCall(
    private val repository: TaldeTroRepository,
    private val request: SatchelDepositToDepositRequestDomainEntity
) {
    suspend operator fun invoke(): Any? {
        // The cast throws ClassCastException unless apiDataSource is a ScheduledDepositClient.
        val service = (repository.apiDataSource as ScheduledDepositClient).service
        val headers = repository.requestMap()
        // The response is returned untyped, so callers must cast it themselves.
        return service.submit(headers, request)
    }
}
