/*
 * Launches the post-login tasks on the IO dispatcher, each in a new CoroutineScope that nothing
 * here cancels. syncLogin starts the factory thread, the config fetch, the session check and the
 * view-model update without waiting, so they run in parallel and in no set order. Both the config
 * fetch and the session check call getCardPublicKey.
 */
package mobile.banking.rest.service

import app.composables2.CallbackWrapper
import dagger.hilt.EntryPoints
import entrypoint.ServiceEntryPoint
import io.sentry.c
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobile.banking.application.MobileApplication
import mobile.banking.repository.TokenRepository
import app.model2.ServiceFactory

/**
 * Starts the background work that follows a login.
 */
object LoginSyncLauncher {

    /**
     * Resolved through Hilt when the object is first used, so MobileApplication.instance must be
     * set before any member here is touched.
     */
    internal val service: TokenRepository =
        EntryPoints.get(MobileApplication.instance, ServiceEntryPoint::class.java).createRefreshTokenUseCase()

    /**
     * Receives exceptions thrown inside the launched coroutines and only reads their message, so
     * such failures end here.
     */
    val context = CoroutineExceptionHandler { _, throwable -> throwable.message }

    fun launchConfigFetch() {
        // This try catches only failures in starting the coroutine, not those thrown inside it.
        try {
            CoroutineScope(Dispatchers.IO + context).launch {
                PostLoginConfigCoroutine()()
            }
        } catch (e: Exception) {
            c.t(LoginSyncLauncher::class.java, e)
        }
    }

    fun syncLogin(factory: ServiceFactory?) {
        val syncCtx = context
        try {
            // The factory's work runs on a thread of its own (a null factory, kind 1 of the wrapper, does nothing).
            Thread { CallbackWrapper(factory, 1).invoke() }.start()

            launchConfigFetch()

            try {
                CoroutineScope(Dispatchers.IO + syncCtx).launch {
                    SessionCheckCoroutine()()
                }
            } catch (e: Exception) {
                LoginSyncLauncher::class.simpleName
                e.message
            }

            try {
                CoroutineScope(Dispatchers.IO + syncCtx).launch {
                    ViewModelUpdateCoroutine()()
                }
            } catch (e: Exception) {
                LoginSyncLauncher::class.simpleName
                e.message
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
