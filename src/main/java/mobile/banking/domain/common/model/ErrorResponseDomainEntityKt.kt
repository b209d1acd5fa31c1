/*
 * Tells whether an error response's outcome is uncertain by matching its errorCode against a fixed
 * list.
 */
@file:JvmName("ErrorResponseDomainEntityKt")

package mobile.banking.domain.common.model

import java.net.HttpURLConnection

// Error codes whose request outcome is unknown
private fun getUnCertainErrorCode() : List<Int> {
    return listOf(
        HttpURLConnection.HTTP_CLIENT_TIMEOUT,
        -101,
        -100,
        460
    )
}

/**
 * A null errorCode yields false, and the list is rebuilt on each call.
 */
fun ErrorResponseDomainEntity.isUncertainErrorType(): Boolean {
    return this.errorCode?.let { errorCode ->
        getUnCertainErrorCode().contains(errorCode)
    } ?: false
}
