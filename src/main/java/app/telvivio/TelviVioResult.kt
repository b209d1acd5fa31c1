/*
 * Pairs a TelviVioResultType with a message as one immutable value.
 */
package app.telvivio

data class TelviVioResult(
    val resultType: TelviVioResultType,
    val message: String
)
