package app.deposit.transfer

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The application's session housekeeping that BaseApplication builds (kind 0) and hands to the
 * application view model: the pre-login repository, the component holding the file cache
 * (zoneDataSource, read by SaveHtmlSuspend) and the dispatcher its work runs on.
 */
class TaldeTroRepository(
    val preLoginRepository: Any?,
    val zoneDataSource: Any?,
    val dispatcher: CoroutineDispatcher,
    val kind: Int,
) {

    /**
     * Deletes the temporary .html files on the dispatcher; true when that finished without
     * throwing. A failure to switch context is swallowed as well (ExceptionContinuation keeps it).
     */
    suspend fun syncSession(): Boolean =
        try {
            withContext(dispatcher) { SaveHtmlSuspend(this@TaldeTroRepository, null).invokeSuspend(Unit) as Boolean }
        } catch (e: Exception) {
            e.message
            false
        }
}
