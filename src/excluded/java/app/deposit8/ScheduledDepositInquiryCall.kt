package app.deposit8

import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositResponseDomainEntity

class ScheduledDepositInquiryCall(
    private val service: DepositGateway,
    private val request: ScheduledDepositRequestDomainEntity
) {
    suspend operator fun invoke(): ScheduledDepositResponseDomainEntity {
        // The headers come from the same gateway as the inquiry client, so one DepositGateway
        // supplies both.
        val inquiryService = service.inquiryClient.service
        val headers = service.requestMap()
        // The response comes straight from the inquiry service, without a policy check.
        return inquiryService.inquireScheduled(headers, request)
    }
}
