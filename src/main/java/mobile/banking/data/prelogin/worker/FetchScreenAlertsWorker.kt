/*
 * Runs in the background and asks the pre-login repository to fetch screen alerts. Hilt assisted
 * injection builds it: WorkManager supplies the context and parameters, and the graph supplies the
 * repository and dispatcher.
 */
package mobile.banking.data.prelogin.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import prelogin.PreLoginRepository

@HiltWorker
class FetchScreenAlertsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    internal val preLoginRepository: PreLoginRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // The fetch runs on the injected dispatcher. It reports success whatever fetchScreenAlerts
        // does, unless that call throws.
        return withContext(coroutineDispatcher) {
            preLoginRepository.fetchScreenAlerts()
            Result.success()
        }
    }
}
