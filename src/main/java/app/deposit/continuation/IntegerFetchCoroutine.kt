/*
 * Passes the count request to the repository's cache source, viewed as a TransferCountSource,
 * returning its insertTransfer result.
 */
package app.deposit.continuation

import countrequest.DepositCountRequest
import transfercount.TransferCountSource

internal suspend fun PayaRepository.integerFetchCoroutine(request: DepositCountRequest): Int? {
    return (this.cacheDataSource as TransferCountSource).insertTransfer(request)
}
