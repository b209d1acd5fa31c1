package mobile.banking.rest.service

import common.dispatch.GenericHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the session token refresh in the context of an IO scope.
 */
internal class ChequeSyncCoroutine(private val holder: GenericHandler) {

    suspend operator fun invoke() {
        // The scope is created only to borrow its IO context, so the refresh runs on the IO
        // dispatcher and the caller suspends until it finishes.
        withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            SessionTokenCoroutine(holder).invoke()
        }
    }
}
