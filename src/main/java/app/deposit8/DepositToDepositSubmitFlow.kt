/*
 * Sends the stored deposit-to-deposit request through the gateway's API data source, passing a new
 * HashMap copied from the gateway's headers.
 */
package app.deposit8

import taldetro.TaldeTroRepository as DepositGateway
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity

class DepositToDepositSubmitFlow(
    private val owner: DepositGateway,
    private val request: DepositToDepositRequestDomainEntity) {

    suspend operator fun invoke() =
        owner.apiDataSource.value.depositToDraroNor(HashMap<String, String?>(owner.getHeaders()), request)
}
