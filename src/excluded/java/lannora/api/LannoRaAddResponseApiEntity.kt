package lannora.api

/**
 * Server replies with "id"; kept here as mbsUniqueId, with the new loan's number echoed back.
 */
data class LannoRaAddResponseApiEntity(
    @d5.b_2("timestamp")
    val timestamp: Long? = null,
    @d5.b_2("clientRequestId")
    val clientRequestId: String? = null,
    @d5.b_2("id")
    val mbsUniqueId: Long? = null,
    @d5.b_2("loanNumber")
    val loanNumber: String? = null,

)
