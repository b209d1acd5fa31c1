package app.iban.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Represents the payload for updating a destination IBAN.
 */
data class BelneLixUpdateRequestApiEntity(
    @b_2("id")
    val mbsUniqueId: Long? = null,

    @b_2("shebaName")
    val ibanName: String? = null,

    @b_2("shebaNumber")
    val ibanNumber: String? = null
)
