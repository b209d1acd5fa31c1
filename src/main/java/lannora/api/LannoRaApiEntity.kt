/*
 * One loan as Gson reads it, with JSON "id" mapped to mbsUniqueId. Absent fields stay null.
 */
package lannora.api

data class LannoRaApiEntity(
    @com.google.gson.annotations.SerializedName("id")
    val mbsUniqueId: Long? = null,
    @com.google.gson.annotations.SerializedName("loanName")
    val loanName: String? = null,
    @com.google.gson.annotations.SerializedName("loanNumber")
    val loanNumber: String? = null

)
