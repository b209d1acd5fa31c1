/*
 * Holds a customer profile response read from JSON, nesting its accounts as
 * AccountsResponseApiEntity items.
 */
package bank.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin emits a no-argument constructor, and a missing
 * accounts key leaves the list null, not empty.
 */
data class InformationResponseApiEntity(
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("clientRequestId")
    val clientRequestId: String? = null,
    @SerializedName("fullName")
    val fullName: String? = null,
    @SerializedName("nationalCode")
    val nationalCode: String? = null,
    @SerializedName("depositNumber")
    val depositNumber: String? = null,
    @SerializedName("tokenNumber")
    val tokenNumber: String? = null,
    @SerializedName("createDate")
    val createDate: String? = null,
    @SerializedName("accounts")
    val accounts: List<AccountsResponseApiEntity>? = null,
)
