package app.cardsync2

import mobile.core.model.notebook.CydeRexDomainEntity
import app.iban2.BelneLixSync
import io.sentry.clientreport.d_2
import mobile.banking.util.AppHelper
import app.prefs.keys.PreferenceKeys
import wallet.state.WalletState

private class BelneLixSyncSender(
    private val holder: d_2,
) {
    /**
     * Same migrated-flag check as BelneLixSyncGuard, but the sync comes from the holder's
     * value.
     */
    suspend operator fun invoke(deposits: List<CydeRexDomainEntity>) {
        if (!AppHelper.getPrefBooleanOrDefault(
                PreferenceKeys.belneLixMigratedKey(WalletState.currentToken),
                false,
            )
        ) {
            (holder.q as BelneLixSync).updateDeposits(deposits)
        }
    }
}
