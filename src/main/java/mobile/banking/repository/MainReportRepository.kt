package mobile.banking.repository

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobile.banking.database.dao.MainReportDao

/**
 * Repository class for managing main report data.
 * Handles deletion operations and count queries for customer reports.
 */
class MainReportRepository @Inject constructor(val dao: MainReportDao) {

    /**
     * This handler does nothing, so an exception that reaches it is dropped rather than crashing
     * the app.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, _ -> }
    private val coroutineContext = Dispatchers.IO + coroutineExceptionHandler

    /**
     * Deletes all reports for a specific customer number within a coroutine context.
     * 
     * @param customerNumber Customer identifier
     * @return Number of deleted records
     */
    suspend fun deleteAllReportsByCustomerNumber(customerNumber: String): Int {
        var numberOfDeleteRecords = 0
        // withContext waits for the launched child, so the job is already finished when it is
        // returned.
        val job = withContext(coroutineContext) {
            launch {
                // The count is written from the launched coroutine and read after join, which is
                // where the value is guaranteed to be set.
                numberOfDeleteRecords = dao.deleteAllReportsByCustomerNumber(customerNumber)
            }
        }
        // The job has already completed, so this handler runs at once; a throw inside a completion
        // handler is not returned to the caller of this method.
        job.invokeOnCompletion { throwable ->
            throwable?.let {
                // Rethrow the completion cause, if any
                throw it
            }
        }
        job.join()
        // If the delete failed, this returns the initial 0, not a partial count.
        return numberOfDeleteRecords
    }

    /**
     * Gets the count of reports for a specific customer number.
     * 
     * @param customerNumber Customer identifier
     * @return Number of reports
     */
    fun getCount(customerNumber: String) = dao.getCount(customerNumber)

}
