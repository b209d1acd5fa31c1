/*
 * Gson request body with an optional loan name and loan number.
 */
package lannora.api

data class LannoRaAddRequestApiEntity(

    @com.google.gson.annotations.SerializedName("loanName")
    val loanName: String? = null,
    @com.google.gson.annotations.SerializedName("loanNumber")
    val loanNumber: String? = null

)
