package app.deposit8

import countrequest.DepositCountRequest

class ScheduledDepositCountCall(
    private val service: DepositGateway,
    private val request: DepositCountRequest
) {
    suspend operator fun invoke(): Int? {
        // A null count passes through to the caller unchanged.
        return service.countSource.fetchCount(request)
    }
}
