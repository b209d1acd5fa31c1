package lannora

import com.google.gson.annotations.SerializedName

/**
 * Body of notebook/loan/delete; like the update body, mbsUniqueId is sent as "id" to pick the loan.
 */
data class LannoRaDeleteRequest(
    @SerializedName("id")
    val mbsUniqueId: Long? = null
)
