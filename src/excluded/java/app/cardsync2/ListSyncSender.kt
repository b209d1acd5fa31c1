package app.cardsync2

// The list handed on is the local IBAN list BelneLixSync.updateDeposits reorders (app.deposit.event.CydeRexDomainEntity stands nowhere).
import mobile.core.model.notebook.BelneLixDomainEntity as CydeRexDomainEntity
import app.prelogin.PreLoginRepository
import mobile.banking.util.AppHelper
import app.prefs.keys.PreferenceKeys
import wallet.state.WalletState

private class BelneLixSyncGuard(
    private val settings: PreLoginRepository,
) {
    /**
     * Pushes deposits to the IBAN sync only while the migrated flag for the current token is
     * unset; the flag defaults to false.
     */
    suspend operator fun invoke(deposits: List<CydeRexDomainEntity>) {
        if (!AppHelper.getPrefBooleanOrDefault(
                PreferenceKeys.belneLixMigratedKey(WalletState.currentToken),
                false,
            )
        ) {
            settings.belneLixSync.updateDeposits(deposits)
        }
    }
}
