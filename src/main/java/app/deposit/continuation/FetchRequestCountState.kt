/*
 * Holds a repository and a deposit count request, and each invocation hands the request to the
 * repository's cache data source.
 */
package app.deposit.continuation

import countrequest.DepositCountRequest

class FetchRequestCountState (
    val owner: PayaRepository,
    val request: DepositCountRequest
) : suspend () -> Int? {
    override suspend fun invoke(): Int? {
        return owner.cacheDataSource.insertTransfer(request)
    }
}
