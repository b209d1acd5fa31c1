/*
 * Starts background loads: deposits through the app view model, the config, the card public key
 * and the pod token. getPrimitiveData hands the caller's callback to getSecondStepOfPrimitiveData.
 * That method passes it to getDeposits and then launches three independent IO coroutines. Each
 * coroutine has its own scope and the shared handler, which logs an uncaught failure so the other
 * loads go on. The launches return at once, so the deposits callback is the only completion signal
 * a caller gets.
 */
package mobile.banking.rest.service

import dagger.hilt.EntryPoints

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import mobile.banking.application.MobileApplication
import mobile.banking.di.MobileBankEntryPoint
import mobile.banking.repository.TokenRepository
import mobile.banking.util.Log

object PrimitiveDataService {
    /**
     * Receives uncaught exceptions from the launched jobs and only logs their message.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler
    internal var tokenRepository: TokenRepository

    init {
        val hiltEntryPoint = EntryPoints.get(
            MobileApplication.instance,
            MobileBankEntryPoint::class.java
        )
        tokenRepository = hiltEntryPoint.tokenRepository

        coroutineExceptionHandler =
            CoroutineExceptionHandler { _, exception ->
                Log.e("coroutineExceptionHandler", exception.message)
            }
    }


    /**
     * The callback may be null, and deposits are still requested.
     */
    fun getPrimitiveData(onSourceDepositJobCompleted: (() -> Unit)? = null) {
        try {
            getSecondStepOfPrimitiveData {
                onSourceDepositJobCompleted?.invoke()
            }
        } catch (e: Exception) {
            Log.e(this::class.simpleName, e.message)
        }
    }


    private fun getAccessTokenForGen1Login(
        onSourceDepositJobCompleted: () -> Unit
    ): Job {
        return CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            onSourceDepositJobCompleted.invoke()
        }
    }

    private fun getSecondStepOfPrimitiveData(onSourceDepositJobCompleted: () -> Unit) {
        try {
            // When the callback runs is decided by getDeposits.
            MobileApplication.AppViewModel.getDeposits {
                onSourceDepositJobCompleted.invoke()
            }

            // These start without waiting for deposits or for each other, so their order of
            // completion is not fixed.
            getPostConfig()
            getCardPublicKey()
            getPodToken()
        } catch (e: Exception) {
            Log.e(null, e.message)
        }
    }

    private fun getPodToken() {
        try {
            // Each call makes a new scope tied to no lifecycle, so repeated calls start repeated
            // fetches.
            CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch{
                tokenRepository.getPodToken()
            }
        } catch (e: Exception) {
            Log.e(this::class.simpleName, e.message)
        }
    }

    /**
     * Public, so the config can be fetched on its own outside getPrimitiveData.
     */
    fun getPostConfig() {
        try {
            CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                // The config is fetched and stored (the session's idle time, limits, card key hash), as after the card login.
                PostLoginConfigCoroutine()()
            }
        } catch (e: Exception) {
            Log.e(this::class.simpleName, e.message)
        }
    }

    private fun getCardPublicKey() {
        try {
            CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch{
                tokenRepository.getCardPublicKey()
            }
        } catch (e: Exception) {
            Log.e(this::class.simpleName, e.message)
        }
    }
}
