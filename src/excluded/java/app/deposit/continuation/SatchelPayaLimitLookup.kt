package app.deposit.continuation

import countrequest.DepositCountRequest
import app.deposit.transfer.TaldeTroRepository
import transfercount.TransferCountSource

suspend fun satchelPayaLimitLookup(
    host: TaldeTroRepository,
    request: DepositCountRequest,
): Int? {
    // Null from the source is returned as is; a failed cast throws.
    val source = host.context as TransferCountSource
    return source.insertTransfer(request)
}
