/*
 * Carries a response's date, time, client request id and cache id, all nullable.
 */
package app.cheque.deposit

data class RenlaDorResponseDomainEntity(
    val date: String?,
    val time: String?,
    val clientRequestId: String?,
    val cacheId: Long?
)
