/*
 * Holds a response's nullable date and client request id strings.
 */
package app.auth.password

data class QuateRiaResponseDomainEntity(val date: String?,
                                                val clientRequestId: String?) {
}
