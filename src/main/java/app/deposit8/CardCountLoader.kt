/*
 * Fetches a count by passing the request to the holder's count source.
 */
package app.deposit8

import countrequest.DepositCountRequest

class CardCountLoader(
    private val owner: TransferCountHolder,
    private val request: DepositCountRequest,
) {
    suspend fun load(): Int? = owner.countSource.count(request)
}
