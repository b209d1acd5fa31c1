package renlador

import wallet.state.WalletState

/**
 * Clears the tracking id stored under the current wallet token; returns early without touching the
 * database when no token is set.
 */
class ClearStoredTrackingId(private val repository: RenlaDorRepository) {
    suspend operator fun invoke() {
        with(repository) {
            // Nothing to clear when no token is stored
            database.clearTrackingId(WalletState.currentToken ?: return)
        }
    }
}
