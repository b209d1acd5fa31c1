/*
 * Passes the whole invoice request entity to holder.remoteSource.getWalletStatement and returns
 * that call's result as is.
 */
package app.wallet.requests

import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity
import app.wallet.CoroutineDispatchers

class InvoiceRequestAction(
    private val holder: CoroutineDispatchers,
    private val request: WalletInvoiceRequestDomainEntity
) {
    suspend operator fun invoke() = holder.remoteSource.getWalletStatement(request)
}
