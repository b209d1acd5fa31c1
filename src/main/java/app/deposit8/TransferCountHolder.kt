package app.deposit8

import countrequest.DepositCountRequest
import transfercount.TransferCountSource

/**
 * Written from its caller (CardCountLoader): the holder of a deposit transfer record store, as the transfer
 * repositories hold it (their cacheDataSource).
 */
class TransferCountHolder(val countSource: TransferCountSource)

/** Stores [request] and gives the store's answer, as TransferCountFetch / RemainingCountFetch do. */
suspend fun TransferCountSource.count(request: DepositCountRequest): Int? = insertTransfer(request)
