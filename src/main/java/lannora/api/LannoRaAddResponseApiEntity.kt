/*
 * Gson response to an add call, with the JSON "id" field read into mbsUniqueId. Any field missing
 * from the JSON stays null.
 */
package lannora.api

data class LannoRaAddResponseApiEntity(
    @com.google.gson.annotations.SerializedName("timestamp")
    val timestamp: Long? = null,
    @com.google.gson.annotations.SerializedName("clientRequestId")
    val clientRequestId: String? = null,
    @com.google.gson.annotations.SerializedName("id")
    val mbsUniqueId: Long? = null,
    @com.google.gson.annotations.SerializedName("loanNumber")
    val loanNumber: String? = null,

)
