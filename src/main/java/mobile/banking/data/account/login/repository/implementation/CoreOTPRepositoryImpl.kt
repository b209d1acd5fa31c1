/*
 * Wraps the OTP request and verification API calls in cold flows that emit Result.Loading and then
 * the Result of the call, which safeApiDataSourceCall runs on the IO dispatcher. Requesting an OTP
 * first creates an encryption key pair under a preference key built from the current customer id,
 * then sends its public key as Base64 text. Verifying caches the returned authorize key for that
 * same customer id before it emits the result. Both paths read SessionState.getCustomerId(), so a
 * customer must be in the session when the flows are collected.
 */
package mobile.banking.data.account.login.repository.implementation

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

import app.prefs.keys.PreferenceKeys as Keys
import mobile.core.model.account.login.otp.CallCoreOTPResponseDomainEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPRequestDomainEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPResponseDomainEntity
import mobile.banking.data.account.login.repository.abstraction.CoreOTPRepository
import mobile.banking.data.common.api.Result
import mobile.banking.data.common.api.getData
import mobile.banking.data.common.api.isSuccess
import app.security.keygen.KeyPairCreator as KeyPairBuilder
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.domain.account.login.api.abstraction.otp.CoreOTPApiDataSource
import mobile.banking.domain.account.login.cache.abstraction.LoginCacheDataSource
import mobile.banking.session.SessionState

class CoreOTPRepositoryImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val keyPairBuilder: KeyPairBuilder,
    val coreOTPApiDataSource: CoreOTPApiDataSource,
    private val loginCacheDataSource: LoginCacheDataSource,
) : CoreOTPRepository {

    @OptIn(ExperimentalEncodingApi::class)
    override fun requestCoreOTP(headers: Map<String, String>): Flow<Result<CallCoreOTPResponseDomainEntity>> {
        // Nothing runs until the flow is collected, and each collection calls
        // createEncryptionKeyPair again; because this happens before Loading is emitted, a failure
        // here ends the flow with no emission at all.
        return flow {
            // Key pair stored under the current customer's login authorization alias
            val keyPair = keyPairBuilder.createEncryptionKeyPair(
                Keys.loginOtpKey(SessionState.getCustomerId())
            )
            emit(Result.Loading)
            emit(
                safeApiDataSourceCall(ioDispatcher) {
                    coreOTPApiDataSource.requestCoreOTP(
                        headers,
                        Base64.encode(keyPair.public.encoded)
                    )
                }
            )
        }
    }

    override fun verifyCoreOTP(
        headers: Map<String, String>,
        verifyCoreOTPRequestDomainEntity: VerifyCoreOTPRequestDomainEntity
    ): Flow<Result<VerifyCoreOTPResponseDomainEntity>> {
        return flow {
            emit(Result.Loading)
            val result =
                safeApiDataSourceCall(ioDispatcher) {
                    coreOTPApiDataSource.verifyCoreOTP(headers, verifyCoreOTPRequestDomainEntity)
                }

            // The key is cached only when the call succeeded and returned a non-null authorizeKey;
            // an error result, or a success without a key, passes through untouched.
            if (result.isSuccess()) {
                val data = result.getData()
                val authorizeKey = data?.authorizeKey
                if (authorizeKey != null) {
                    loginCacheDataSource.storeEncryptedAuthorizeKey(
                        SessionState.getCustomerId(),
                        authorizeKey
                    )
                }
            }
            // This is emitted after the cache write, so a collector that sees a success with a key
            // can read it back for this customer.
            emit(result)
        }
    }
}
