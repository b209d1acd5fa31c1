/*
 * Gets a count from the repository's cache data source for the request; a null result is returned
 * unchanged.
 */
package app.deposit8

import taldetro.TaldeTroRepository as DepositGateway
import countrequest.DepositCountRequest

class ScheduledDepositCountCall(
    private val service: DepositGateway,
    private val request: DepositCountRequest
) {
    suspend operator fun invoke(): Int? {
        return service.cacheDataSource.insertTransfer(request)
    }
}
