/*
 * Intercepts every OkHttp call. If no cellular, Wi-Fi or Ethernet transport is active, it returns
 * a locally built error response without sending anything. Otherwise it sends the request, and on
 * a 401 it blocks while the token is refreshed, then resends once with the new Authorization
 * header. Successful responses reset SessionState.sessionStartTime. Network exceptions are turned
 * into built error responses, so callers get an HTTP code instead of an exception.
 */
package mobile.banking.rest.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.internal.StabilityInferred
import app.di3.InactivityTimer
import mobile.banking.activity.BaseActivity
import mobile.banking.session.SessionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import refresh.RefreshResult
import refresh.RefreshTokenRetrier
import java.net.ConnectException
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

@StabilityInferred(parameters = 0)
class RefreshTokenRetrofitInterceptor(
    val tokenRefresher: RefreshTokenRetrier
) : Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {

        // The Context comes from BaseActivity.lastActivity, so an activity must have been set
        // before any request runs.
        val connectivityManager = BaseActivity.lastActivity.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // Null capabilities, such as when there is no active network, count as unavailable.
        val isNetworkAvailable = networkCapabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false

        if (!isNetworkAvailable) {
            return createErrorResponse(chain, 12164)
        }

        return try {
            val originalRequest = chain.request()

            val requestBuilder = chain.request().newBuilder()
            val method = originalRequest.method
            requestBuilder.method(method, originalRequest.body)

            val request = requestBuilder.build()
            var response = chain.proceed(request)

            // Every code other than 401, error codes included, is returned unchanged.
            if (response.code != 401) {
                // An original response that succeeded moves the session start time too (below).
                if (response.isSuccessful) SessionState.sessionStartTime = System.currentTimeMillis()
                return response
            }

            // The access token was rejected: refresh it and retry the request once
            val refreshResult = runBlocking(Dispatchers.IO) {
                tokenRefresher.refreshWithRetry(1)
            }

            when (refreshResult) {
                RefreshResult.SUCCESS -> {
                    // The 401 response is closed before proceed is called again, so its body and
                    // connection are released.
                    response.close()
                    val newRequestBuilder = chain.request().newBuilder()
                    // The token is read after the refresh, so it is the new one. Content-Type is
                    // forced to JSON on every retried request.
                    newRequestBuilder.header("Authorization", SessionState.getAccessToken())
                    newRequestBuilder.header("Content-Type", "application/json")
                    newRequestBuilder.method(method, originalRequest.body)
                    val newRequest = newRequestBuilder.build()
                    response = chain.proceed(newRequest)
                }

                RefreshResult.LOGIN_REQUIRED -> {
                    // The pending inactivity handling is run, and the 401 itself goes back to the
                    // caller.
                    InactivityTimer.runPendingInactivity()
                    return response
                }
                RefreshResult.RETRY_ERROR ->{
                    // Continue with the original 401 response
                }
            }

            // At this point response is either the retried response or the original 401 left by
            // RETRY_ERROR.
            try {
                if (response.isSuccessful) {
                    SessionState.sessionStartTime = System.currentTimeMillis()
                }
            } catch (e: Exception) {
                e.message
            }

            response

        }
        catch (e: java.net.SocketTimeoutException) {
            e.message
            // 408 is the HTTP Request Timeout status.
            return createErrorResponse(chain, 408)
        } catch (e: ConnectException) {
            e.message
            return createErrorResponse(chain, 460)
        } catch (e: Exception) {
            e.message
            // Any other exception, including one thrown while refreshing, is mapped to 460 as
            // well.
            createErrorResponse(chain, 460)
        }

    }

    companion object {

        /**
         * Builds a response locally, tied to the current request, so callers can parse the same
         * JSON fields errorCode, timestamp and errorMessage as a server error.
         */
        fun createErrorResponse(chain: Interceptor.Chain, errorCode: Int): Response {
            val response = Response.Builder()
                .code(errorCode)
                .protocol(Protocol.HTTP_2)
                .message("Network Error")
                .body(
                    """{"errorCode": 12164 ,"timestamp": ${System.currentTimeMillis()} , "errorMessage":"اشکال در برقراری ارتباط با سرور. از ارتباط اینترنتی مطمئن شوید و مجددا تلاش نمایید"}"""
                        .toResponseBody("application/json".toMediaType())
                )
                .request(chain.request())
                .build()
            return response
        }
    }
}
