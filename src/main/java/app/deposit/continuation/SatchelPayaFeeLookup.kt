package app.deposit.continuation

import countrequest.DepositCountRequest
import transfercount.TransferCountSource

/**
 * Same record write as the other lookups, through the host's transfer record store.
 */
suspend fun satchelPayaFeeLookup(
    host: SatchelPayaRepository,
    request: DepositCountRequest,
): Int? {
    val source = host.cacheDataSource
    return source.insertTransfer(request)
}
