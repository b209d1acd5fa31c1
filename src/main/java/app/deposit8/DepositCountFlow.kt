/*
 * Returns a nullable count by handing the stored count query to insertTransfer on the gateway's
 * cache data source.
 */
package app.deposit8

import countrequest.DepositCountRequest
import taldetro.TaldeTroRepository as DepositGateway

class DepositCountFlow(
    private val owner: DepositGateway,
    private val countQuery: DepositCountRequest
) {
    suspend operator fun invoke(): Int? =
        owner.cacheDataSource.insertTransfer(countQuery)

}
