package app.network.errormapping

import app.error.model.ApiResult
import app.error.model.GenericError
import app.error.model.OptionAlpha
import app.error.model.OptionBeta
import com.google.gson.GsonBuilder
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import mobile.core.model.common.ErrorResponseDomainEntity
import org.json.JSONException
import retrofit2.HttpException

/**
 * Runs the block under a timeout and turns every thrown failure but cancellation into an ApiResult, so callers
 * see no other exception from invoke.
 */
class TimedRequestErrorMapper(
    private val timeoutMillis: Long,
    private val block: suspend () -> Any
) {

    suspend operator fun invoke(): ApiResult {
        return try {
            // A block that finishes in time is wrapped as a success by PlainResultWrapper; anything
            // thrown inside it, including the timeout, lands in the catch below.
            withTimeout(timeoutMillis) { PlainResultWrapper(block)() }
        } catch (ex: Throwable) {
            ex.message

            // Order matters: TimeoutCancellationException is checked first, and IOException before
            // HttpException, so each failure takes the first branch it matches.
            when (ex) {

                is TimeoutCancellationException -> GenericError(
                    ErrorResponseDomainEntity(
                        errorMessage = "عدم پاسخ سرور", errorCode = 408
                    )
                )

                is CancellationException -> throw ex

                is IOException -> OptionBeta.INSTANCE

                is HttpException -> {
                    // The server's error body is decoded into an error entity
                    val err = try {
                        // A null or unparsable error body makes the parse throw or the !! fail,
                        // and the fallback entity below is used instead.
                        GsonBuilder().create()
                            .fromJson(
                                ex.response()?.errorBody()?.string(),
                                ErrorResponseDomainEntity::class.java
                            )!!
                    } catch (e: Exception) {
                        // Fallback entity carries no error code and stamps timestamp with the current
                        // time in milliseconds.
                        ErrorResponseDomainEntity(
                            errorMessage = "خطای ناشناخته",
                            errorCode = null,
                            timestamp = System.currentTimeMillis()
                        )
                    }

                    // Error code 12164 is reported as OptionAlpha rather than as a generic
                    // error.
                    if (err.errorCode == 12164) OptionAlpha.INSTANCE
                    else GenericError(err)
                }

                is JSONException -> GenericError(
                    ErrorResponseDomainEntity(
                        errorMessage = "خطای ناشناخته شبکه",
                        errorCode = -101
                    )
                )

                else -> GenericError(
                    ErrorResponseDomainEntity(
                        errorMessage = "خطای ناشناخته شبکه",
                        errorCode = -100
                    )
                )
            }
        }
    }
}
