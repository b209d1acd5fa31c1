/*
 * Loads the deposits of one agent by wrapping the given id in a request body and posting it with
 * built headers. The reply is then mapped into a response entity with a formatted date, the
 * request id and the mapped deposits.
 */
package deposit.list.sync

import app.deposit.model.DepositListByAgentResponseDomainEntity
import app.network.errormapping.PersianDateUtils
import deposit.response2.DepositListAgentRequest
import io.sentry.k2_2
import mobile.banking.data.deposit.list.api.abstraction.DepositListWebService
import rest.caller.WebServiceCaller
import datamatrix.DepositItemMapper

suspend fun k2_2.GetDepositListByAgentSuspend(agentId: String): DepositListByAgentResponseDomainEntity {

    val caller = d as WebServiceCaller

    val request = DepositListAgentRequest(
        agentId = agentId
    )

    val dataEntity = (caller.webService as DepositListWebService).getDepositListByAgent(
        caller.buildHeaders(),
        request
    )

    // A null timestamp leaves date null. Null items are filtered out before mapping, and a null
    // list yields an empty list.
    return DepositListByAgentResponseDomainEntity(
        date = dataEntity.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong(), separator = " ") },
        clientRequestId = dataEntity.clientRequestId,
        deposits = dataEntity.deposits?.filterNotNull()?.map { DepositItemMapper.toDepositEntity(it) } ?: emptyList()
    )
}
