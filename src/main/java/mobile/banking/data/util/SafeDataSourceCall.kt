/*
 * Wraps remote and local data-source calls so that callers get a Result instead of an exception.
 * Each wrapper switches to the given dispatcher, runs the call under a time limit, and returns
 * Result.Success with its value. Any Throwable thrown inside is logged and mapped to one of the
 * Result error cases. The remote wrapper sorts timeout, network and HTTP failures apart, and for
 * HTTP failures reads the server's JSON error body through convertErrorBody. The local wrapper
 * only tells timeouts and EntityMapperException apart from everything else.
 */
package mobile.banking.data.util

import com.google.gson.GsonBuilder
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import mobile.banking.application.MobileApplication
import mobile.banking.data.common.api.Result
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.banking.util.Log
import retrofit2.HttpException

/**
 * The default timeout is read from the application's current config each time a caller omits it,
 * because Kotlin evaluates default arguments at call time.
 */
suspend fun <T> safeApiDataSourceCall(
    dispatcher: CoroutineDispatcher,
    timeout: Long = MobileApplication.currentConfig.clientTimeOut,
    apiCall: suspend () -> T
): Result<T> {
    return withContext(dispatcher) {
        return@withContext try {
            // If apiCall runs longer than timeout milliseconds, withTimeout cancels it and throws
            // TimeoutCancellationException, which the catch below turns into a GenericError coded
            // with HTTP_CLIENT_TIMEOUT.
            withTimeout(timeMillis = timeout) {
                Result.Success(apiCall())
            }
        } catch (throwable: Throwable) {
            Log.e("safeApiDataSourceCall",throwable.message)
            // Branches are matched in order. A failure that is neither a timeout, an IOException
            // nor an HttpException falls to the last branch and gets a fixed message with no error
            // code.
            when (throwable) {
                is TimeoutCancellationException -> {
                    val error = ErrorResponseDomainEntity(
                        errorMessage = "عدم پاسخ سرور",
                        errorCode = HttpURLConnection.HTTP_CLIENT_TIMEOUT,//408
                    )
                    Result.GenericError(error)
                }
                is IOException -> {
                    // Connection, socket and unknown-host failures all become NoInternetError,
                    // while any other IOException, such as an interrupted read, becomes
                    // NetworkError.
                    when (throwable) {
                        is ConnectException -> {
                            Result.NoInternetError
                        }
                        is SocketException, is UnknownHostException -> {
                            Result.NoInternetError
                        }
                        else -> {
                            Result.NetworkError
                        }
                    }
                }
                is HttpException -> {
                    // The body is parsed before the status code is checked, so a parsed errorCode
                    // of 12164 yields NoInternetError even when the status is 401.
                    val errorResponseDomainEntity = convertErrorBody(throwable)
                    if (errorResponseDomainEntity.errorCode == 12164) {
                        Result.NoInternetError
                    } else
                        if (throwable.code() == 401) {
                            Result.AuthenticationError(errorResponseDomainEntity)
                        } else {
                            Result.GenericError(errorResponseDomainEntity)
                        }
                }
                else -> {
                    Result.GenericError(
                        ErrorResponseDomainEntity(
                            errorMessage = "خطای ناشناخته شبکه",
                        )
                    )
                }
            }
        }
    }
}

/**
 * Has the same shape as the remote wrapper but is meant for local storage calls, with a fixed
 * limit of 10 * 1000 = 10,000 ms instead of the configured timeout.
 */
suspend fun <T> safeCacheDataSourceCall(
    dispatcher: CoroutineDispatcher,
    cacheCall: suspend () -> T,
): Result<T> {
    return withContext(dispatcher) {
        try {
            withTimeout(10 * 1000L){
                Result.Success(cacheCall())
            }
        } catch (dbException: Throwable) {
            // The exception message can be null, so a fallback text is logged in that case.
            Log.e("safeCacheDataSourceCall", dbException.message ?: "خطای ناشناخته")
            when (dbException) {
                is TimeoutCancellationException -> {
                    val error = ErrorResponseDomainEntity(
                        errorMessage = "خطا عدم پاسخ از پایگاه داده",
                    )
                    Result.GenericError(
                        error = error
                    )
                }
                is EntityMapperException -> {
                    // The mapper exception's own message and code are passed through, so the
                    // caller gets its detail. All other exceptions get a fixed message and no
                    // code.
                    val error = ErrorResponseDomainEntity(
                        errorMessage = dbException.message,
                        errorCode = dbException.code,
                    )
                    Result.GenericError(
                        error = error
                    )
                }
                else -> {
                    val error = ErrorResponseDomainEntity(
                        errorMessage = "خطای ناشناخته",
                    )
                    Result.GenericError(
                        error = error
                    )
                }
            }
        }
    }
}

/**
 * Reads the HTTP error body as JSON into ErrorResponseDomainEntity. A missing response or body
 * makes fromJson return null, and !! then throws. That exception, like any parse failure, is
 * caught and replaced by a fallback entity with no code and the current time as its timestamp.
 * Because of that null code, the 12164 check in the caller never matches the fallback.
 */
private fun convertErrorBody(throwable: HttpException): ErrorResponseDomainEntity {
    return try {
        val gson = GsonBuilder().create()
        gson.fromJson(
            throwable.response()?.errorBody()?.string(),
            ErrorResponseDomainEntity::class.java
        )!!
    } catch (exception: Exception) {
        return ErrorResponseDomainEntity(
            errorMessage = "خطای ناشناخته",
            errorCode = null,
            timestamp = System.currentTimeMillis(),
        )
    }
}
