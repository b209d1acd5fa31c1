/*
 * Yields a cold flow that emits LoadingMarker and runs verifyOtp through safeApiCall on the use
 * case's dispatcher. It stores any returned authorize key for the selected wallet, then emits the
 * call's result.
 */
package app.continuation3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.dataOrNull
import mobile.banking.viewmodel.isSuccess
import mobile.core.model.account.login.otp.VerifyCoreOTPRequestDomainEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPResponseDomainEntity
import app.error.model.LoadingMarker
import mobile.banking.domain.account.login.cache.abstraction.LoginCacheDataSource
import wallet.state.WalletState

/** Flow bridge for [CoreOtpUseCase.fetchVerifyOtpFlow]. */
fun CoreOtpUseCase.fetchVerifyOtpFlow(
    loginParam: HashMap<String, Any?>,
    verifyCoreOTPRequest: VerifyCoreOTPRequestDomainEntity,
): Flow<Any> = flow {
    emit(LoadingMarker)
    val verifyOTPResponse = safeApiCall(dispatcher as kotlinx.coroutines.CoroutineDispatcher, null) {
        this@fetchVerifyOtpFlow.verifyOtp(loginParam, verifyCoreOTPRequest)
    }
    // Only a successful result carrying a non-null authorizeKey is cached; a failed call or a
    // missing key skips storage.
    if (isSuccess(verifyOTPResponse)) {
        val response = verifyOTPResponse.dataOrNull() as VerifyCoreOTPResponseDomainEntity?
        response?.authorizeKey?.let {
            (storage as LoginCacheDataSource).storeEncryptedAuthorizeKey(WalletState.selectedKey ?: "", it)
        }
    }
    // The result is emitted after storage, so a collector reacting to success can already read the
    // stored key.
    emit(verifyOTPResponse)
}
