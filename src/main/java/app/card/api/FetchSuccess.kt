/*
 * Wraps a fetched list as a result whose elements are typed only as Any.
 */
package app.card.api

data class FetchSuccess(val list: List<Any>) : CardApiRequest
