/*
 * Gson list response whose "loans" array holds LannoRaApiEntity items. A missing array leaves
 * loans null rather than empty.
 */
package lannora.api

data class LannoRaListResponseApiEntity(

    @com.google.gson.annotations.SerializedName("timestamp")
    val timestamp: Long? = null,

    @com.google.gson.annotations.SerializedName("clientRequestId")
    val clientRequestId: String? = null,

    @com.google.gson.annotations.SerializedName("loans")
    val loans: List<LannoRaApiEntity>? = null,

    )
