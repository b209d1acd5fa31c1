package deposit.list.sync

import app.deposit.model.DepositListAssignmentResponseDomainEntity
import app.network.errormapping.PersianDateUtils
import mobile.banking.data.deposit.list.api.abstraction.DepositListWebService
import rest.caller.WebServiceCaller
import depositlist.DepositItemMapper

suspend fun CardDependencies.GetDepositListAssignmentSuspend(): DepositListAssignmentResponseDomainEntity {

    // Both casts throw if the caller or its web service has a different type.
    val caller = webServiceCaller as WebServiceCaller

    val dataEntity = (caller.webService as DepositListWebService).getDepositListAssignment(
        headers = caller.buildHeaders()
    )

    // A missing timestamp stays null; null deposits are filtered out before mapping, and a missing
    // list yields an empty list.
    return DepositListAssignmentResponseDomainEntity(
        timestamp = dataEntity.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong(), separator = " ") },
        clientRequestId = dataEntity.clientRequestId,
        deposits = dataEntity.deposits?.filterNotNull()?.map { DepositItemMapper.toDomainEntity(it) } ?: emptyList()
    )
}
