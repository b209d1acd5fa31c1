package mobile.banking.domain.common.zone

/**
 * The outcome of a zone (input policy) call as safeZoneCall gives it: [Success] with the call's value,
 * or [GenericError] with the message to show when the call failed or took too long.
 */
sealed class DomainResult<out T> {

    data class Success<out T>(val data: T) : DomainResult<T>()

    data class GenericError(val errorMessage: String) : DomainResult<Nothing>()
}
