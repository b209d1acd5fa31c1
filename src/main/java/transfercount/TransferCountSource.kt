package transfercount

import countrequest.DepositCountRequest

/**
 * The local store of the deposit transfer records that the transfer repositories write after each
 * confirm or failed confirm. Written from its callers (the first commit does not hold it).
 */
interface TransferCountSource {

    /**
     * Stores [request] and returns the store's answer for it (null when it gives none).
     */
    suspend fun insertTransfer(request: DepositCountRequest): Int?
}
