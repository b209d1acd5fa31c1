package lannora.api

/**
 * One loan entry; the JSON key "id" is read into mbsUniqueId.
 */
data class LannoRaApiEntity(
    @d5.b_2("id")
    val mbsUniqueId: Long? = null,
    @d5.b_2("loanName")
    val loanName: String? = null,
    @d5.b_2("loanNumber")
    val loanNumber: String? = null

)
