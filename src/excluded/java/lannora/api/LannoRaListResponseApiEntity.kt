package lannora.api

/**
 * Loan list reply; loans is null when the key is absent, not empty.
 */
data class LannoRaListResponseApiEntity(

    @d5.b_2("timestamp")
    val timestamp: Long? = null,

    @d5.b_2("clientRequestId")
    val clientRequestId: String? = null,

    @d5.b_2("loans")
    val loans: List<LannoRaApiEntity>? = null,

    )
