/*
 * Starts a one-off background migration of card transfer reports. It runs only when a gen2 card
 * list exists and the migration preference flag is set. The work is posted to the UI thread of
 * GeneralActivity.lastActivity, then run in a Main-dispatcher coroutine whose errors go to
 * coroutineExceptionHandler. This code never clears the flag.
 */
package mobile.banking.data.common.di

import android.app.Application

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mobile.banking.activity.GeneralActivity
import app.prefs.keys.PreferenceKeys as Keys
import mobile.banking.presentation.card.common.CardUtils
import app.transfer2.TransferRepository as MigrationRepository
import mobile.banking.util.Log
import mobile.banking.util.PreferenceUtil

class CardTransferReportsMigration @Inject constructor(
    val application: Application
) {
    /**
     * Logs failures thrown inside the launched coroutines, including the nested launch, because
     * these do not reach the try/catch in migrateCardTransferReports.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(this@CardTransferReportsMigration::class.java.simpleName, throwable.message)
    }

    fun migrateCardTransferReports() {
        try {
            // The flag defaults to true, so the migration is attempted when the key has never been
            // written.
            if (CardUtils.hasGen2CardList() && PreferenceUtil.getBooleanValue(
                    Keys.getCardTransferReportMigrationKey(), true
                )
            ) {
                val activity = GeneralActivity.lastActivity
                // With no last activity nothing runs, and a later call can try again.
                activity?.runOnUiThread {
                    CoroutineScope(Dispatchers.Main + coroutineExceptionHandler).launch {
                        val migrationRepository = MigrationRepository(application = application)
                        launch {
                            migrationRepository.migrateReportCardTransferIfNeeded { }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Catches only failures in the synchronous checks and scheduling above, not in the
            // coroutine work.
            Log.e(this::class.java.simpleName, e.message)
        }
    }
}
