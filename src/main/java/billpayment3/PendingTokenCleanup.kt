/*
 * Passes the wallet's current token to customerQueryAction and does nothing when no token is set.
 */
package billpayment3

import wallet.state.WalletState

suspend fun BillPaymentRepository.pendingTokenCleanup() {
    WalletState.currentToken?.let { token ->
        localRepository.customerQueryAction(token)
    }
}
