package lannora.api

/**
 * Update body; mbsUniqueId is sent as "id" to pick the loan to change.
 */
data class LannoRaUpdateRequestApiEntity(
    @d5.b_2("id")
    val mbsUniqueId: Long? = null,
    @d5.b_2("loanName")
    val loanName: String? = null,
    @d5.b_2("loanNumber")
    val loanNumber: String? = null

)
