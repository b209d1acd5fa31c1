/*
 * An OkHttp interceptor that RSA-encrypts the pin2 and cvv2 fields of a request's JSON "card"
 * object before sending, and rebuilds non-2xx responses. The outgoing body is read as text,
 * parsed, given ciphertext under the stored card public key or the built-in fallback, and
 * re-serialized as JSON. A failed response has its error body parsed into ErrorResponseMessage.
 * Error code 1300 starts a background card-key fetch through TokenRepository, and a new response
 * carrying the re-encoded error is returned.
 */
package mobile.banking.rest.interceptor

import dagger.hilt.EntryPoints

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mobile.banking.application.MobileApplication
import mobile.banking.crypto.RSADataEncryption
import mobile.banking.di.MobileBankEntryPoint
import mobile.banking.repository.TokenRepository
import mobile.banking.rest.RestUtils
import com.google.gson.Gson
import mobile.banking.util.Log
import mobile.banking.util.PreferenceUtil

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONObject

open class CardPublicKeyInterceptor : Interceptor {

    private var tokenRepository: TokenRepository

    /**
     * Resolved once per instance from the application's Hilt component, so
     * MobileApplication.instance must be available when the interceptor is constructed.
     */
    init {
        val hiltEntryPoint = EntryPoints.get(
            MobileApplication.instance,
            MobileBankEntryPoint::class.java
        )
        tokenRepository = hiltEntryPoint.tokenRepository

    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = encryptRequestBody(chain)
        // Only codes outside 200..299 are rebuilt; successful responses pass through untouched.
        return if (!response.isSuccessful) {
            handleErrorResponse(response)
        } else response
    }

    /**
     * Any failure, including an error body Gson reads as null (such as an empty one), is rethrown
     * as IOException, which OkHttp reports to the caller as a failed call.
     */
    private fun handleErrorResponse(response: Response): Response {
        try {
            val errorMessage = RestUtils.parseErrorBody(response.body)
            errorMessage.errorCode?.let {
                if (errorMessage.errorCode == 1300){
                    refreshPublicKeyIfIsNeeded(errorMessage.errorCode)
                }

            }
            // The original body has already been consumed by parseErrorBody, so the response is
            // closed to release it before a replacement with the same code and request is built.
            response.close()
            return Response.Builder()
                .protocol(Protocol.HTTP_2)
                .code(response.code)
                .body(
                    Gson().toJson(errorMessage)
                        .toResponseBody("application/json".toMediaType())
                )
                .message("Network Error")
                .request(response.request)
                .build()
        } catch (e: Exception) {
            throw IOException(e)
        }
    }

    @Throws(IOException::class)
    private fun encryptRequestBody(chain: Interceptor.Chain): Response {
        // Method, URL and headers are kept, and only the body is swapped. For a GET, the body text
        // is "", JSONObject throws, and the original null body comes back.
        val newRequest = chain.request().newBuilder()
            .method(chain.request().method, tryToEncryptCardData(chain.request())).build()
        // Logs the RequestBody object's toString, not its content.
        Log.d("newRequest", newRequest.body.toString())
        return chain.proceed(newRequest)
    }

    /**
     * Returns the original body when it is not a JSON object whose "card" object holds pin2 and
     * cvv2, because getJSONObject and getString throw and the outer Exception branch catches it.
     * Encryption failures instead become IOException and stop the request before proceed.
     */
    fun tryToEncryptCardData(requestEntity: Request): RequestBody? {
        return try {
            // Null when nothing is stored under this preference name.
            var key = PreferenceUtil.getStringValue("defaultCardPublicKeyValue")
            // Falls back to the bundled key when none is stored
            key =
                key ?: "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtVvDH2PZsw2crpt0/wP6OaFYPEG7CWvActDW2rXQzoYA7wOEgMasc+CuM0ewCE5TtkD3Ml/pBayixsMU4+tuvr5E1d3kflTDJPCEAYmLEmEF6QkPKKQyqU7T0PXIzq1d9nZRS9N/wG6Z6k3k170uWZQGRTAKHdYn8qGGatu9yncmDrUnAb1z3H1y7eivqXK416IhQM5jjmvvevvPy2X0I5T6GJrrOLdQvtfNbBy3S7gKZVcNTElweSTxvuTy2U8X3WpizUzVRCzhQLjQ/heojxv03ZmFBvO9NfnpiJc3PQ8FB6TOlik8Ce0qtaT1DaRUvzdG4I2j2kjBG1Pl6ACsDQIDAQAB"
            val jsonBody = RestUtils.bodyToString(requestEntity)
            val requestBodyJson = jsonBody.let { JSONObject(it) }
            val cardJsonObject = requestBodyJson?.getJSONObject("card")
            val pin2 = cardJsonObject?.getString("pin2")
            val cvv2 = cardJsonObject?.getString("cvv2")
            try {
                val encryptedPin2 = pin2?.let {
                    RSADataEncryption.encryptDataWithRSAPublicKey(
                        data = it,
                        stringPublicKey = key
                    )
                }
                val encryptedCvv2 = cvv2?.let {
                    RSADataEncryption.encryptDataWithRSAPublicKey(
                        data = it,
                        stringPublicKey = key
                    )
                }
                // The plain values are overwritten in place, and all other fields of the body are
                // kept.
                cardJsonObject?.put("pin2", encryptedPin2)
                cardJsonObject?.put("cvv2", encryptedCvv2)
                requestBodyJson?.put("card", cardJsonObject)
                // The Content-Type is always set to application/json; charset=utf-8, whatever the
                // original body declared.
                requestBodyJson.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } catch (e: Exception) {
                Log.e("${this::class.simpleName}:Encryption exception", e.message)
                throw IOException(e)
            }
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            Log.e("${this::class.simpleName}:Encryption exception", e.message)
            requestEntity.body
        }
    }

    /**
     * The try only covers starting the coroutine. The fetch runs later on Dispatchers.IO, after
     * this response is returned, and the current request is not retried.
     */
    private fun refreshPublicKeyIfIsNeeded(errorCode: Int?) {
        try {
            errorCode?.let {
                if (it == 1300) {
                    CoroutineScope(Dispatchers.IO).launch {
                        tokenRepository.getCardPublicKey()
                    }
                }
            }
         } catch (e: Exception) {
            Log.e("refresh public key exception", e.message)
        }
    }
}
