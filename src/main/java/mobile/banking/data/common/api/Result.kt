package mobile.banking.data.common.api

import mobile.core.model.common.ErrorResponseDomainEntity

/**
 * The outcome of a data-source call (api or cache), as the safe*DataSourceCall helpers give it.
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    data class GenericError(val error: ErrorResponseDomainEntity? = null) : Result<Nothing>()

    data class AuthenticationError(val error: ErrorResponseDomainEntity? = null) : Result<Nothing>()

    object NetworkError : Result<Nothing>()

    object NoInternetError : Result<Nothing>()

    object Loading : Result<Nothing>()
}

fun Result<*>.isSuccess(): Boolean = this is Result.Success

fun <T> Result<T>.getData(): T? = (this as? Result.Success)?.data

@get:JvmName("dataOrNull")
val <T> Result<T>.data: T? get() = getData()

/** The server's error entity of a failed call; null for a success or a failure without one. */
fun Result<*>.getErrorResponse(): ErrorResponseDomainEntity? = when (this) {
    is Result.GenericError -> error
    is Result.AuthenticationError -> error
    else -> null
}

@get:JvmName("errorResponseOrNull")
val Result<*>.errorResponse: ErrorResponseDomainEntity? get() = getErrorResponse()
