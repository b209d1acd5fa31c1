package lannora.api

/**
 * Body for adding a loan; both fields are optional and default to null.
 */
data class LannoRaAddRequestApiEntity(

    @d5.b_2("loanName")
    val loanName: String? = null,
    @d5.b_2("loanNumber")
    val loanNumber: String? = null

)
