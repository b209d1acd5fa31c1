/*
 * Defers passing the stored deposit count request to the repository's cache data source until
 * invoked, returning its nullable Int.
 */
package app.deposit.continuation

import countrequest.DepositCountRequest

class FetchRequestCountAltState (
    val owner: PayaRepository,
    val request: DepositCountRequest
) : suspend () -> Int? {
    override suspend fun invoke(): Int? {
        return owner.cacheDataSource.insertTransfer(request)
    }
}
