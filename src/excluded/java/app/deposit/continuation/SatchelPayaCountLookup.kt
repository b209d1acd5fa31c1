package app.deposit.continuation

import countrequest.DepositCountRequest
import app.deposit.transfer.TaldeTroRepository
import transfercount.TransferCountSource

suspend fun satchelPayaCountLookup(
    host: TaldeTroRepository,
    request: DepositCountRequest,
): Int? {
    // The host's context must be a TransferCountSource; otherwise the cast throws. Null passes
    // through unchanged.
    val source = host.context as TransferCountSource
    return source.insertTransfer(request)
}
