package app.deposit8

import app.deposit.transfer.TaldeTroRepository
import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import scheduleddeposit.ScheduledDepositClient

class DepositRequestSender(
    private val repository: TaldeTroRepository,
    private val request: SatchelDepositToDepositRequestDomainEntity,
) {
    suspend fun send(): Any? {
        // The cast fails at runtime unless the repository's data source is a
        // ScheduledDepositClient.
        val dataSource = repository.dataSource as ScheduledDepositClient
        // Request parameters are read fresh from the repository on each send.
        val params = repository.requestParams()
        return dataSource.api.submit(params, request)
    }
}
