package app.loan.sync

import mobile.core.model.notebook.LannoRaDomainEntity
import app.prefs.keys.PreferenceKeys
import mobile.banking.util.AppHelper
import wallet.state.WalletState

/** Updates the other loans unless they were already migrated for the current token */
class PendingLoanSyncSender(
    private val source: LoanSyncSource,
) {
    suspend operator fun invoke(list: List<LannoRaDomainEntity>) {
        val migrationKey = PreferenceKeys.lannoRaMigratedKey(WalletState.currentToken)
        // A missing flag reads as false, so loans are updated until the migration flag for the
        // current token is set.
        val migrated = AppHelper.getPrefBooleanOrDefault(migrationKey, false)
        // An empty list is still passed on when not migrated.
        if (!migrated) {
            source.lannoRaManager.updateOtherLoans(list)
        }
    }
}
