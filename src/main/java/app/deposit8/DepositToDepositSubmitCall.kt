/*
 * Submits a satchel deposit-to-deposit request through the ScheduledDepositClient service held by
 * the repository, passing the repository's headers and returning the untyped response.
 */
package app.deposit8

import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import transferapi.ScheduledDepositClient

class DepositToDepositSubmitCall(
    private val repository: SatchelDepositRepository,
    private val request: SatchelDepositToDepositRequestDomainEntity
) {
    suspend operator fun invoke(): Any? {
        val service = (repository.apiDataSource as ScheduledDepositClient).service
        val headers = repository.getHeaders()
        return service.submit(headers, request)
    }
}
