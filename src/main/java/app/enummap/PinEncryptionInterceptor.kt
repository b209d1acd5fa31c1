/*
 * Encrypts the oldPin and newPin fields of outgoing JSON request bodies with a public key read
 * from preferences, or a built-in fallback, and sends other bodies unchanged. Failed responses are
 * parsed into an ErrorResponseMessage and replaced by a new response that carries that message
 * re-serialized and keeps the status code. Error code 1300 also starts an unawaited
 * fetchCardPublicKey on authSession, so authSession must be assigned before such a response
 * arrives.
 */
package app.enummap

import app.cheque2.DepositRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.util.AppHelper
import mobile.banking.viewmodel.ActivityResultHelper
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import java.io.IOException

abstract class PinEncryptionInterceptor : Interceptor {

    lateinit var authSession: DepositRepository

    /**
     * Final, so subclasses inherit this flow unchanged; the rewritten request keeps the original
     * URL, headers and method and swaps only the body.
     */
    final override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        val requestMethod = chain.request().method
        val request = chain.request()

        var newBody: RequestBody?
        try {
            // The literal is used only when the preference lookup returns null.
            val publicKeyStr = AppHelper.getPrefString("defaultCardPublicKeyValue")
                ?: "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtVvDH2PZsw2crpt0/wP6OaFYPEG7CWvActDW2rXQzoYA7wOEgMasc+CuM0ewCE5TtkD3Ml/pBayixsMU4+tuvr5E1d3kflTDJPCEAYmLEmEF6QkPKKQyqU7T0PXIzq1d9nZRS9N/wG6Z6k3k170uWZQGRTAKHdYn8qGGatu9yncmDrUnAb1z3H1y7eivqXK416IhQM5jjmvvevvPy2X0I5T6GJrrOLdQvtfNbBy3S7gKZVcNTElweSTxvuTy2U8X3WpizUzVRCzhQLjQ/heojxv03ZmFBvO9NfnpiJc3PQ8FB6TOlik8Ce0qtaT1DaRUvzdG4I2j2kjBG1Pl6ACsDQIDAQAB"

            val body = request.newBuilder().build().body?.run { this }
            // A missing body reads as the empty string, which JSONObject rejects, so a GET without
            // a body ends in the generic catch with newBody null.
            val bodyString = body?.let {
                val buffer = Buffer()
                it.writeTo(buffer)
                buffer.readUtf8()
            } ?: ""

            val jsonObject = JSONObject(bodyString)
            val oldPin: String? = if (jsonObject.has("oldPin")) jsonObject.getString("oldPin") else null
            val newPin: String? = if (jsonObject.has("newPin")) jsonObject.getString("newPin") else null


            // Each field is replaced only when present, so a body with just newPin gains no oldPin
            // key.
            val encrypteOldPin = oldPin?.let { encryptPin(it, publicKeyStr) }
            val encrypteNewPin = newPin?.let { encryptPin(it, publicKeyStr) }

            if (oldPin != null) {
                jsonObject.put("oldPin", encrypteOldPin)
            }
            if (newPin != null) {
                jsonObject.put("newPin", encrypteNewPin)
            }

            // A JSON body without either pin is still rebuilt and resent with the utf-8 JSON
            // content type.
            newBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        } catch (e: IOException) {
            // IOExceptions, including encryption failures converted by encryptPin, abort the call
            // rather than falling back to the plaintext body.
            throw e
        } catch (e: Exception) {
            // fall back to the original body when it carries no pins to encrypt
            newBody = request.body
        }

        val newRequest = requestBuilder.method(requestMethod, newBody).build()

        val response = chain.proceed(newRequest)

        if (!response.isSuccessful) {
            try {
                val responseString = response.body

                var errorResponseMessage = ErrorResponseMessage()

                try {
                    if (responseString != null) {
                        // Calling string() consumes the body; a null from Gson, as for an empty
                        // body, keeps the default message.
                        errorResponseMessage = GsonBuilder().create().fromJson(responseString.string(), ErrorResponseMessage::class.java)
                            ?: errorResponseMessage
                    }
                } catch (e: Exception) {
                    // a body that cannot be parsed leaves the default error message in place
                }

                if (errorResponseMessage.errorCode == 1300) {
                    try {
                        // The refresh runs on the IO dispatcher without being awaited, so this
                        // error response returns at once.
                        CoroutineScope(Dispatchers.IO).launch {
                            authSession.fetchCardPublicKey()
                        }
                    } catch (e: Exception) {
                        // a failed key refresh does not affect the error response
                    }
                }

                // The original is closed because its body has already been read and it is replaced
                // below.
                response.close()
                // Only the status code and request carry over; protocol and message are fixed, and
                // the body holds just the ErrorResponseMessage fields, or their defaults when
                // parsing failed.
                val newResponse: Response = Response.Builder()
                    .protocol(Protocol.HTTP_2)
                    .code(response.code)
                    .body(
                        (try {
                            Gson().toJson(errorResponseMessage)
                        } catch (e: Exception) {
                            ""
                        })
                            .toResponseBody("application/json".toMediaType())

                    )
                    .message("Network Error")
                    .request(response.request)
                    .build()

                return newResponse
            } catch (e: Exception) {
                throw Exception(e)
            }
        }

        return response
    }

    /**
     * Any exception from encryptWithKey becomes an IOException, so the IOException handler in
     * intercept rethrows it.
     */
    private fun encryptPin(pin: String, publicKey: String) =
        try {
            ActivityResultHelper.encryptWithKey(pin, publicKey)
        } catch (e: Exception) {
            throw IOException("PIN encryption failed", e)
        }
}
