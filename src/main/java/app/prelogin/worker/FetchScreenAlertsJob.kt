package app.prelogin.worker

import androidx.work.ListenableWorker

import app.sync.ScreenAlertSyncManager

import mobile.banking.data.prelogin.worker.FetchScreenAlertsWorker

/**
 * Wraps the logic needed to fetch the screen alerts for a [FetchScreenAlertsWorker].
 */
class FetchScreenAlertsJob(
    private val worker: FetchScreenAlertsWorker
) {
    /**
     * The main execution method.
     */
    suspend fun run(): ListenableWorker.Result {
        // A failed cast to ScreenAlertSyncManager throws inside this try and ends as failure, not
        // a crash.
        return try {
            // Cast from the interface type to the concrete class
            // so we can call syncScreenAlerts().
            val syncManager = worker.preLoginRepository as ScreenAlertSyncManager

            // Perform the sync operation.
            syncManager.syncScreenAlerts()

            // Success is returned only after syncScreenAlerts completes without throwing.
            ListenableWorker.Result.success()
        } catch (e: Exception) {
            // Returning failure rather than retry means WorkManager will not reschedule this run.
            e.message
            // If anything goes wrong, return failure.
            ListenableWorker.Result.failure()
        }
    }
}
