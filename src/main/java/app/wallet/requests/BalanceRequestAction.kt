/*
 * Fetches wallet info from holder.remoteSource for the request's single account.
 */
package app.wallet.requests

import mobile.banking.data.wallet.model.WalletBalanceRequestDomainEntity
import app.wallet.CoroutineDispatchers

class BalanceRequestAction(
    private val holder: CoroutineDispatchers,
    private val request: WalletBalanceRequestDomainEntity
) {
    /**
     * A null accountNumber throws at the !! before any remote call is made.
     */
    suspend operator fun invoke() = holder.remoteSource.getWalletInfo(request.accountNumber!!)
}
