/*
 * Gson request body for filtering satchels. Every criterion is optional and defaults to null,
 * creation and expiry dates come as From/To string pairs, and pageNumber with pageSize select a
 * page of results.
 */
package app.satchel.api

import com.google.gson.annotations.SerializedName

data class FilterSatchelRequestApiEntity(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("referenceNumber") val referenceNumber: String? = null,
    @SerializedName("depositNumbers") val depositNumbers: List<String>? = null,
    @SerializedName("createdDateFrom") val createdDateFrom: String? = null,
    @SerializedName("createdDateTo") val createdDateTo: String? = null,
    @SerializedName("expiredDateFrom") val expiredDateFrom: String? = null,
    @SerializedName("expiredDateTo") val expiredDateTo: String? = null,
    @SerializedName("definitionNames") val definitionNames: List<String>? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("pageNumber") val pageNumber: Int? = null,
    @SerializedName("pageSize") val pageSize: Int? = null,
)
