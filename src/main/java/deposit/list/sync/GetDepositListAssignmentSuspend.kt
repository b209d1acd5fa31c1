/*
 * Fetches the deposit-assignment list through the web service with freshly built headers and maps
 * the reply into a response entity. A present timestamp becomes a date string joined with a space
 * separator.
 */
package deposit.list.sync

import app.deposit.model.DepositListAssignmentResponseDomainEntity
import app.network.errormapping.PersianDateUtils
import mobile.banking.data.deposit.list.api.abstraction.DepositListWebService
import rest.caller.WebServiceCaller
import datamatrix.DepositItemMapper

suspend fun CardDependencies.GetDepositListAssignmentSuspend(): DepositListAssignmentResponseDomainEntity {

    // Both casts throw ClassCastException if the dependencies hold another caller or service type.
    val caller = webServiceCaller as WebServiceCaller

    val dataEntity = (caller.webService as DepositListWebService).getDepositListAssignment(
        caller.buildHeaders()
    )

    // Null deposit entries are dropped, and a missing list becomes empty, so deposits is never
    // null.
    return DepositListAssignmentResponseDomainEntity(
        date = dataEntity.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong(), separator = " ") },
        clientRequestId = dataEntity.clientRequestId,
        deposits = dataEntity.deposits?.filterNotNull()?.map { DepositItemMapper.toDepositEntity(it) } ?: emptyList()
    )
}
