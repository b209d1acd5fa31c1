/*
 * Sends each request only when the device has a cellular, Wi-Fi or Ethernet transport, and
 * otherwise answers with a locally built error response. After a 401 it refreshes the access
 * token, but only if no other call replaced the token while this request ran, and then retries
 * once with the Authorization header. SessionState.accessToken is the state shared between
 * concurrent calls, and the interceptor passes itself to refreshAccessToken. Exceptions raised
 * while sending become locally built error responses.
 */
package mobile.banking.rest.token

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import java.net.ConnectException
import java.net.SocketTimeoutException

import mobile.banking.activity.GeneralActivity

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import mobile.banking.session.SessionState

import kotlinx.coroutines.sync.Mutex as RefreshLock

class RefreshTokenRetrofitInterceptor : Interceptor {

    /**
     * This lock lives as long as the interceptor and is public, so code that receives the
     * interceptor, such as refreshAccessToken, can reach it.
     */
    val refreshLock = RefreshLock()

    override fun intercept(chain: Interceptor.Chain): Response {
        // Check network connectivity first
        val connectivityManager = GeneralActivity.lastActivity
            .applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        
        // When there is no active network, the capabilities are null and hasInternet is false.
        val hasInternet = networkCapabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false
        
        if (!hasInternet) {
            // No usable transport: answer with a locally built error response
            return buildErrorResponse(chain, 12164)
        }
        
        return try {
            val originalRequest = chain.request()
            // This snapshot lets the 401 branch tell whether another call already replaced the
            // token.
            val tokenBeforeRequest = SessionState.accessToken

            // The copy keeps the method and body and adds no Authorization header.
            val requestWithAccessToken = originalRequest.newBuilder()
                .method(originalRequest.method, originalRequest.body)
                .build()

            val response = chain.proceed(requestWithAccessToken)

            if (response.code == 401) {
                requestWithAccessToken.toString()
                val currentToken = SessionState.accessToken
                
                // For example, if the token was A before the call and is still A, a refresh runs.
                // If another call changed it to B, the refresh is skipped and the retry uses B.
                if (currentToken != null && currentToken == tokenBeforeRequest) {
                    // The token was not replaced while the request ran, so refresh it;
                    // a failed refresh is ignored and the retry below still runs
                    try {
                        // runBlocking holds the OkHttp thread until the refresh returns, so the
                        // retry below reads the updated token.
                        runBlocking { refreshAccessToken(this@RefreshTokenRetrofitInterceptor) }
                    } catch (e: Exception) {
                        e.message
                    }
                }
                
                if (SessionState.accessToken.isNotEmpty()) {
                    // OkHttp requires the earlier response to be closed before chain.proceed is
                    // called again.
                    response.close()
                    val newAccessToken = originalRequest.newBuilder()
                        .header("Authorization", SessionState.accessToken)
                        .header("Content-Type", "application/json")
                        .method(originalRequest.method, originalRequest.body)
                        .build()
                    
                    newAccessToken.toString()
                    SessionState.accessToken
                    
                    // Only one retry is made, so a second 401 goes to the caller unchanged.
                    return chain.proceed(newAccessToken)
                } else {
                    SessionState.accessToken
                    // With an empty token, the original 401 is passed through.
                    return response
                }
            }

            return response
            
        } catch (e: SocketTimeoutException) {
            e.message
            return buildErrorResponse(chain, 408) // Request Timeout
            
        } catch (e: ConnectException) {
            e.message
            return buildErrorResponse(chain, 460)
            
        } catch (e: Exception) {
            e.message
            return buildErrorResponse(chain, 460)
        }
    }
    
    /**
     * Build error response when network request fails
     */
    fun buildErrorResponse(chain: Interceptor.Chain, errorCode: Int): Response {
        // The response is built without network traffic. Only the status code varies, and the JSON
        // body is the same for every errorCode.
        return Response.Builder().apply {
            code(errorCode)
            protocol(Protocol.HTTP_2)
            message("Network Error")
            body("{\"errorCode\": 12164 , \"errorMessage\":\"\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f\"}"
                .toResponseBody("application/json".toMediaType()))
            // OkHttp's Response.Builder.build fails unless request, protocol, code and message are
            // all set.
            request(chain.request())
        }.build()
    }
}
