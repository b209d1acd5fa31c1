/*
 * Sends a scheduled deposit-to-deposit inquiry through the repository's API service with the
 * request and the repository's headers, and returns the service's response.
 */
package app.deposit8

import taldetro.TaldeTroRepository as DepositGateway
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositResponseDomainEntity

class ScheduledDepositInquiryCall(
    private val service: DepositGateway,
    private val request: ScheduledDepositRequestDomainEntity
) {
    suspend operator fun invoke(): ScheduledDepositResponseDomainEntity {
        val inquiryService = service.apiDataSource.value
        // HashMap copies the entries, so the service gets its own map.
        val headers = HashMap(service.getHeaders())
        return inquiryService.depositToDepositScheduled(headers, request)
    }
}
