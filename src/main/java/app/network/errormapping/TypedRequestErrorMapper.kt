/*
 * Runs the block through PlainResultWrapper under a timeout chosen by the caller and turns each
 * thrown failure into a SealedMarker subtype. A plain cancellation is the one exception and is
 * rethrown. Connection-level IOExceptions and other I/O errors get separate results. HTTP errors
 * have their body decoded with Gson into responseType and are then classified by body error code,
 * then by status. Other exceptions get fixed error entities with negative codes.
 */
package app.network.errormapping

import app.error.model.AuthenticationError
import app.error.model.ConnectionErrorResult
import app.error.model.GenericErrorResponse
import app.error.model.GenericErrorResult
import app.error.model.SealedMarker
import com.google.gson.GsonBuilder
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import mobile.core.model.common.ErrorResponseDomainEntity
import org.json.JSONException
import retrofit2.HttpException

/**
 * timeoutMillis goes straight to withTimeout, so zero or a negative value times out at once.
 * responseType must deserialize to ErrorResponseDomainEntity, or the cast fails and the fallback
 * entity is used.
 */
class TypedRequestErrorMapper(
    private val timeoutMillis: Long,
    private val responseType: Class<*>,
    private val block: suspend () -> Any?
) {

    suspend operator fun invoke(): SealedMarker {
        return try {
            withTimeout(timeoutMillis) { PlainResultWrapper(block)() }
        } catch (ex: Throwable) {

            ex.message

            // The timeout branch must precede the CancellationException branch because
            // TimeoutCancellationException is a subtype of it.
            when (ex) {

                is TimeoutCancellationException ->
                    GenericErrorResponse(
                        ErrorResponseDomainEntity(
                            errorMessage = "عدم پاسخ سرور", errorCode = 408
                        )
                    )

                is CancellationException -> throw ex

                // Connection-level failures are reported apart from other I/O errors
                is IOException ->
                    when (ex) {
                        is ConnectException, is SocketException, is UnknownHostException -> ConnectionErrorResult
                        else -> GenericErrorResult
                    }

                is HttpException -> {
                    // A null or empty error body makes fromJson return null, so !! throws. That
                    // case, a parse error or a failed cast all land in the fallback below.
                    val err = try {
                        GsonBuilder().create()
                            .fromJson(
                                ex.response()?.errorBody()?.string(),
                                responseType
                            )!! as ErrorResponseDomainEntity
                    } catch (e: Exception) {
                        // The fallback has no error code, so it can never match 12164 and is
                        // routed by HTTP status alone.
                        ErrorResponseDomainEntity(
                            errorMessage = "خطای ناشناخته", errorCode = null, timestamp = System.currentTimeMillis()
                        )
                    }

                    when {
                        // The body code is checked before the HTTP status, so a 401 whose body
                        // carries 12164 still yields ConnectionErrorResult.
                        err.errorCode == 12164 -> ConnectionErrorResult
                        ex.code() == 401 -> AuthenticationError(err)
                        else -> GenericErrorResponse(err)
                    }
                }

                is JSONException ->
                    GenericErrorResponse(
                        ErrorResponseDomainEntity(
                            errorMessage = "خطای ناشناخته شبکه", errorCode = -101
                        )
                    )

                is ApiException ->
                    GenericErrorResponse(
                        ErrorResponseDomainEntity(
                            errorMessage = ex.errorMessage, errorCode = ex.errorCode
                        )
                    )

                else ->
                    GenericErrorResponse(
                        ErrorResponseDomainEntity(
                            errorMessage = "خطای ناشناخته شبکه", errorCode = -100
                        )
                    )
            }
        }
    }
}
