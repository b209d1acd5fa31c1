package app.iban.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Represents the response carrying the list of destination IBANs.
 */
data class BelneLixListResponseApiEntity(
    @b_2("timestamp")
    val timestamp: Long? = null,

    @b_2("clientRequestId")
    val clientRequestId: String? = null,

    @b_2("shebas")
    val ibanList: List<BelneLixApiEntity>? = null
)
