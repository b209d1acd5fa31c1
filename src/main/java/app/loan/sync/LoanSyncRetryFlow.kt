/*
 * Sends the list to updateOtherLoans on the source's lannoRaManager unless the migration
 * preference keyed by the current wallet token is true. A missing key defaults to false, so the
 * update runs.
 */
package app.loan.sync

import mobile.core.model.notebook.LannoRaDomainEntity
import app.prefs.keys.PreferenceKeys
import mobile.banking.util.AppHelper
import wallet.state.WalletState

class LoanSyncRetryFlow(
    private val source: LoanSyncSource,
) {
    suspend operator fun invoke(list: List<LannoRaDomainEntity>) {
        val migrationKey = PreferenceKeys.lannoRaMigratedKey(WalletState.currentToken)
        val migrated = AppHelper.getPrefBooleanOrDefault(migrationKey, false)
        if (!migrated) {
            source.lannoRaManager.updateOtherLoans(list)
        }
    }
}
