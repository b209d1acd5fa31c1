/*
 * Wraps one Response2; as a data class it compares by value.
 */
package loan.event

data class ResponseStateMessage(@JvmField val response: Response2)
