package app.deposit.continuation

import countrequest.DepositCountRequest
import app.deposit.transfer.TaldeTroRepository
import transfercount.TransferCountSource

/**
 * Same count query as the other lookups; the context cast throws if it is not a
 * TransferCountSource.
 */
suspend fun satchelPayaFeeLookup(
    host: TaldeTroRepository,
    request: DepositCountRequest,
): Int? {
    val source = host.context as TransferCountSource
    return source.insertTransfer(request)
}
