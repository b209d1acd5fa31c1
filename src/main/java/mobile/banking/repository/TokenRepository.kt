/*
 * Fetches tokens and post-login data, and keeps the card public key in preferences up to date. The
 * two web services are field-injected, so injection must finish before any method runs. The
 * access-token request builds its body from SessionState. The card-key refresh compares the stored
 * hash with the one from AndroidAppConfig. It calls the server only when they differ and stores
 * what comes back through handleCardPublicKeyResponse.
 */
package mobile.banking.repository

import javax.inject.Inject
import mobile.banking.data.account.login.api.abstraction.refreshtoken.RefreshTokenWebService
import app.auth.RefreshTokenResponseApiEntity
import mobile.banking.message.AccessTokenResponseMessage
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind as ServiceCallType
import mobile.banking.rest.ServiceKind
import mobile.banking.rest.createRequestBody
import mobile.banking.rest.entity.CardPublicKeyResponse
import mobile.banking.rest.entity.PodAccessTokenResponse
import mobile.banking.rest.service.apiService.PostLoginApiService
import mobile.banking.session.SessionState
import mobile.banking.util.AndroidAppConfig
import mobile.banking.util.Log
import mobile.banking.util.PreferenceUtil
import okhttp3.ResponseBody
import retrofit2.Response

class TokenRepository @Inject constructor() : BaseRetrofitRequest() {
    private val TAG: String = "TokenRepository"

    /**
     * This is a lateinit field, so calling a method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var postLoginApiService: PostLoginApiService

    @Inject
    lateinit var refreshTokenWebService: RefreshTokenWebService

    suspend fun getRefreshTokenSuspend(): RefreshTokenResponseApiEntity =
        refreshTokenWebService.refreshTokenService(getHeaders())


    /**
     * The identifier map becomes the request body through createRequestBody. encryptedSessionKey
     * uses the decrypted session key when it is non-blank. When that key is null or only spaces,
     * SessionState.sessionKey is sent instead.
     */
    suspend fun getAccessTokenSuspend(): Response<AccessTokenResponseMessage> {
        val identifier = mutableMapOf<String, String>().apply {
            put(
                "customerId",
                SessionState.getCustomerId()
            )
            put(
                "encryptedSessionKey",
                if (SessionState.getDecryptedSessionKey().isNullOrBlank()) SessionState.sessionKey
                else SessionState.getDecryptedSessionKey()
            )
        }
        return postLoginApiService.refreshTokenSuspend(getHeaders(), identifier.createRequestBody())
    }

    suspend fun getPostConfig(): Response<ResponseBody> {
        // When no config hash is stored, the preference's key name itself is returned as the
        // default and sent to getPostConfig.
        val defaultConfigHashKey = PreferenceUtil.getStringValue(
            "defaultConfigHashKeyPostLogin",
            "defaultConfigHashKeyPostLogin"
        )
        return postLoginApiService.getPostConfig(
            getHeaders(),
            defaultConfigHashKey
        )
    }

    /**
     * Returns nothing. Any exception is caught and only logged, and an unsuccessful response is
     * also ignored, so the caller can't tell whether the stored key changed.
     */
    suspend fun getCardPublicKey() {
        try {
            val localCardPublicKeyHash = PreferenceUtil.getStringValue(
                "defaultCardPublicKeyHash",
                "0FBC7613173E34405C71D01E4455DA3E"
            )
            // The stored key is already the one the app config expects
            if (localCardPublicKeyHash == AndroidAppConfig.getCardPublicKeyHashCode()) return

            // The locally stored hash goes with the request. A new key is stored only on a
            // successful response.
            val result = postLoginApiService.getCardPublicKey(
                getHeaders(),
                localCardPublicKeyHash!!
            )

            if (result.isSuccessful) {
                handleCardPublicKeyResponse(result.body())
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message)
        }
    }

    suspend fun getPodToken(): Response<PodAccessTokenResponse> {
        return postLoginApiService.getPODAccessToken(getHeaders())
    }

    /**
     * Supplies ServiceKind.depositService to the base class through its getServiceType hook.
     */
    override fun getServiceType(): ServiceKind {
        return ServiceKind.depositService
    }

    /**
     * The hash and the key are stored independently, and a null field leaves its old preference
     * value in place. A response with only a hash updates only the hash. A null response changes
     * nothing.
     */
    private fun handleCardPublicKeyResponse(response: CardPublicKeyResponse?) {
        response?.let {
            try {
                it.cardPublicKeyHashCode?.apply {
                    PreferenceUtil.setStringValue(
                        "defaultCardPublicKeyHash",
                        this
                    )
                }
                it.cardPublicKey?.apply {
                    PreferenceUtil.setStringValue(
                        "defaultCardPublicKeyValue",
                        this
                    )
                }
            } catch (e: Exception) {
                Log.e(TAG, e.message)
            }
        }
    }
}
