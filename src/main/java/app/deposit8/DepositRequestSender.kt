package app.deposit8

import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import scheduleddeposit.ScheduledDepositClient

class DepositRequestSender(
    private val repository: SatchelDepositRepository,
    private val request: SatchelDepositToDepositRequestDomainEntity,
) {
    suspend fun send(): Any? {
        // The cast fails at runtime unless the repository's API data source is a
        // ScheduledDepositClient.
        val dataSource = repository.apiDataSource as ScheduledDepositClient
        // Request parameters are read fresh from the repository on each send.
        val params = repository.getHeaders()
        return dataSource.api.submit(params, request)
    }
}
