/*
 * Shows a progress dialog and runs the card transfer report migration behind it, but only when the
 * card feature check passes and a stored flag allows it. Work hops to the UI thread of the last
 * shown activity and starts a main-thread coroutine that shows the dialog. It then runs the
 * repository migration on the IO dispatcher. The repository's afterMigration callback dismisses
 * the dialog, and so does the exception handler if the coroutine fails.
 */
package mobile.banking.data.common.di

import android.app.Application
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mob.banking.android.R
import mobile.banking.activity.GeneralActivity
import app.prefs.keys.PreferenceKeys as Keys
import mobile.banking.presentation.card.common.CardUtils
import app.transfer2.TransferRepository as MigrationRepository
import mobile.banking.util.DialogHelper
import mobile.banking.util.Log
import mobile.banking.util.PreferenceUtil

object MigrationUtil {

    /**
     * Failures inside the launched coroutine never reach the surrounding try/catch, because launch
     * returns at once; this handler dismisses the dialog so it does not stay on screen.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        DialogHelper.dismissDialog()
        Log.e(javaClass.simpleName, exception.message)
    }

    fun migrateCardTransferReports(application: Application) {
        try {
            // Defaulting to true makes the migration run when the key has never been stored.
            if (CardUtils.hasZaltanoFeatures() && PreferenceUtil.getBooleanValue(
                    Keys.getCardTransferReportMigrationKey(),
                    true
                )
            )
                GeneralActivity.lastActivity.runOnUiThread {
                    CoroutineScope(Dispatchers.Main + coroutineExceptionHandler).launch {
                        // The dialog is tied to the last shown activity, as the UI thread is.
                        DialogHelper.showProgressDialog(
                            GeneralActivity.lastActivity,
                            application.getString(R.string.waitMessage)
                        )
                        val repository = MigrationRepository(application = application)
                        // Keeps the repository work off the main thread while the dialog stays
                        // responsive.
                        withContext(Dispatchers.IO) {
                            repository.migrateReportCardTransferIfNeeded(afterMigration = {
                                DialogHelper.dismissDialog()
                            })
                        }
                    }
                }
        } catch (e: java.lang.Exception) {
            // Only synchronous failures land here, such as those while checking the flag or
            // posting to the activity.
            Log.e(javaClass.simpleName, e.message)
        }
    }
}
