package app.deposit.continuation

import countrequest.DepositCountRequest
import transfercount.TransferCountSource

suspend fun satchelPayaCountLookup(
    host: SatchelPayaRepository,
    request: DepositCountRequest,
): Int? {
    // The record goes to the host's transfer record store; a null answer passes through
    // unchanged.
    val source = host.cacheDataSource
    return source.insertTransfer(request)
}
