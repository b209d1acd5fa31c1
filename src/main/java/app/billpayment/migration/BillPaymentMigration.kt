package app.billpayment.migration

import app.prefs.keys.PreferenceKeys
import billpayment3.BillPaymentRepository
import mobile.banking.util.AppHelper
import wallet.state.WalletState

/**
 * Runs the bill payment repository migration once, tracked by a preference flag.
 */
class BillPaymentMigration(
    val dataStore: BillPaymentRepository
) {
    suspend fun migrate() {
        // The key includes the current token, so each wallet token runs its own one-time
        // migration.
        val migrationKey = "billPaymentMigratedKey_" + WalletState.currentToken

        val highAmountLimit = PreferenceKeys.highAmountLimit
        // Check if migration already performed
        if (AppHelper.getPrefBoolean(migrationKey)) return

        // The flag is written only after flush returns, so a throwing flush leaves the migration
        // to be retried.
        dataStore.flush()

        // Migration complete flag
        AppHelper.putPrefBoolean("billPaymentMigratedKey_" + WalletState.currentToken, true)
    }
}
