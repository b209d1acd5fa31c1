package mobile.banking.fragment

import mobile.banking.rest.entity.sayyad.SearchChequeResponseEntity

/**
 * Written from its user (InquiryBelnotixIDAndSeriesSerialFragment.handler): a request's outcome, a
 * value (possibly replayed from cache), a failure with its cause, or a token that must be refreshed.
 */
sealed class ResultResponse<out T, out E> {

    data class Success<out T>(val value: T, val isLoadedFromCache: Boolean = false) : ResultResponse<T, Nothing>()

    data class Error<out E>(val cause: Throwable, val error: E? = null) : ResultResponse<Nothing, E>()

    object RefreshJWT : ResultResponse<Nothing, Nothing>()
}

/** The failure a request gets when its session token has to be refreshed first. */
class RefreshJwtException(message: String? = null) : Exception(message)

/** The cheque inquiry's answer the receipt screen shows (the search response). */
typealias GroupedChequeHelper = SearchChequeResponseEntity
