/*
 * Wraps a fetched, non-null list as a DepositStateSource result.
 */
package app.core.contract

data class FetchSuccess<T>(
    val list: List<T>
) : DepositStateSource
