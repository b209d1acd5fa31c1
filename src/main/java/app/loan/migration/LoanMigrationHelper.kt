package app.loan.migration

import app.loan.LoanRepositoryImpl
import app.loan.MigrateLoansBlock
import app.report3.ReportManagerProvider
import mobile.banking.util.AppHelper
import mobile.banking.viewmodel.CoroutineHelper
import wallet.state.WalletState

/**
 * این کلاس وظیفه دارد بررسی کند آیا قبلاً مهاجرت شده یا نه
 * پس از بررسی، در صورت نیاز مهاجرت واقعی را از طریق LoanRepositoryImpl اجرا می‌کند
 */
class LoanMigrationHelper(val store: LoanRepositoryImpl) {

    suspend fun runMigrationOnce() {
        // The flag is stored per token, so a different token runs the migration again even if
        // another token already migrated.
        if (AppHelper.getPrefBoolean("loanMigratedKey_" + WalletState.currentToken)) return

        val ioContext = store.ioDispatcher
        val blockToRun = MigrateLoansBlock(store)
        CoroutineHelper.withContext(ioContext, blockToRun)

        // Listeners are notified before the flag is set; if the migration throws, the flag stays
        // unset and the next call retries.
        ReportManagerProvider.getInstance().listener?.notifyChanged()

        AppHelper.putPrefBoolean("loanMigratedKey_" + WalletState.currentToken, true)

    }
}
