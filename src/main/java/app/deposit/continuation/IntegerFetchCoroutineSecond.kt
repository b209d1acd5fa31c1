/*
 * Casts the repository's cache source to TransferCountSource and returns whatever insertTransfer
 * yields for the given request.
 */
package app.deposit.continuation

import countrequest.DepositCountRequest
import transfercount.TransferCountSource

internal suspend fun PayaRepository.integerFetchCoroutineSecond(request: DepositCountRequest): Int? {
    return (this.cacheDataSource as TransferCountSource).insertTransfer(request)
}
