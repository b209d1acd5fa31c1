/*
 * Runs ClearStateCoroutine for a non-null DataState on the main dispatcher and suspends until it
 * finishes; a null result does nothing.
 */
package loan.event

import app.transfer2.TransferRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandleStateCoroutine(private val handler: TransferRepository) {
    
    suspend fun invoke(result: DataState?) {
        result?.let {
            withContext(Dispatchers.Main) {
                ClearStateCoroutine(result , handler).invoke()
            }
        }
    }
}
