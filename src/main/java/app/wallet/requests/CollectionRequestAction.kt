/*
 * Fetches the wallet collection from holder.remoteSource with no request parameters.
 */
package app.wallet.requests

import app.wallet.CoroutineDispatchers

class CollectionRequestAction(
    private val holder: CoroutineDispatchers
) {
    suspend operator fun invoke() = holder.remoteSource.getWalletCollection()
}
