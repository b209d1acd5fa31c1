/*
 * Gson update body that names the loan by mbsUniqueId, sent as JSON "id", with an optional new
 * name and number.
 */
package lannora.api

data class LannoRaUpdateRequestApiEntity(
    @com.google.gson.annotations.SerializedName("id")
    val mbsUniqueId: Long? = null,
    @com.google.gson.annotations.SerializedName("loanName")
    val loanName: String? = null,
    @com.google.gson.annotations.SerializedName("loanNumber")
    val loanNumber: String? = null

)
