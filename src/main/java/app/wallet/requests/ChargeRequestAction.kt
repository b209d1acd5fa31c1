/*
 * Passes the whole charge request entity to holder.remoteSource.chargeWallet and returns that
 * call's result as is.
 */
package app.wallet.requests

import mobile.banking.data.wallet.model.WalletChargeRequestDomainEntity
import app.wallet.CoroutineDispatchers

class ChargeRequestAction(
    private val holder: CoroutineDispatchers,
    private val request: WalletChargeRequestDomainEntity
) {
    suspend operator fun invoke() = holder.remoteSource.chargeWallet(request)
}
