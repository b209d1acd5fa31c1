/*
 * Returns a nullable count from insertTransfer on the gateway's cache data source, the same call
 * DepositCountFlow makes.
 */
package app.deposit8

import countrequest.DepositCountRequest
import taldetro.TaldeTroRepository as DepositGateway

class PendingDepositCountFlow(
    private val owner: DepositGateway,
    private val countQuery: DepositCountRequest
) {
    suspend operator fun invoke(): Int? =
        owner.cacheDataSource.insertTransfer(countQuery)
}
