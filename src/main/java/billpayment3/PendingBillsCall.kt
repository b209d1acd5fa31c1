/*
 * Loads all locally stored entries for the current wallet token, and returns null without querying
 * when no token is set.
 */
package billpayment3

import wallet.state.WalletState

internal class PendingBillsCall(
    private val repository: BillPaymentRepository
) : suspend () -> List<*>? {
    override suspend operator fun invoke(): List<*>? {
        val local = repository.localRepository
        return WalletState.currentToken?.let { local.findAll(it) }
    }
}
