/*
 * Emits a loading marker, runs the OTP verification on the IO dispatcher through
 * CoroutineHelper.safeCall, and emits the result. If the result is a success carrying a non-null
 * authorize key, that key is stored in the login cache first, so the store finishes before the
 * collector sees the result.
 */
package app.continuation3

import app.error.model.LoadingMarker
import mobile.banking.domain.account.login.cache.abstraction.LoginCacheDataSource
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.dataOrNull
import mobile.banking.viewmodel.isSuccess
import mobile.core.model.account.login.otp.VerifyShahkarOTPRequestDomainEntity
import mobile.core.model.account.login.otp.VerifyShahkarOTPResponseDomainEntity
import kotlinx.coroutines.CoroutineDispatcher as t_2
import wallet.state.WalletState

/**
 * It implements a suspending function type, so an instance can be passed wherever a block taking a
 * FlowCollector is expected.
 */
internal class VerifyShahkarOtpFlow(
    private val deps: ShahkarOtpUseCase,
    private val headers: HashMap<String, String>,
    private val request: VerifyShahkarOTPRequestDomainEntity,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingMarker)
        val result = CoroutineHelper.safeCall(deps.ioDispatcher as t_2) {
            VerifyShahkarOtpAction(deps, headers, request).invoke()
        }
        if (isSuccess(result)) {
            // A null data value yields a null response, which skips the store instead of throwing.
            val response = result.dataOrNull() as VerifyShahkarOTPResponseDomainEntity?
            val authorizeKey = response?.authorizeKey
            // When no wallet key is selected, the empty string is used as the cache key.
            if (authorizeKey != null) {
                // Stores the returned authorization key under the currently selected key
                (deps.sentryHints as LoginCacheDataSource).storeEncryptedAuthorizeKey(WalletState.selectedKey ?: "", authorizeKey)
            }
        }
        collector.emit(result)
    }
}
