package app.deposit.continuation

import countrequest.DepositCountRequest
import transfercount.TransferCountSource

suspend fun satchelPayaLimitLookup(
    host: SatchelPayaRepository,
    request: DepositCountRequest,
): Int? {
    // Null from the source is returned as is.
    val source = host.cacheDataSource
    return source.insertTransfer(request)
}
