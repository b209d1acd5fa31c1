package app.auth

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Refresh Token API Response Entity
 */
data class RefreshTokenResponseApiEntity(
    @field:JsonField("timestamp")
    val timestamp: Long? = null,
    @field:JsonField("clientRequestId")
    val clientRequestId: String? = null,
    @field:JsonField("accessToken")
    val accessToken: String? = null,
    @field:JsonField("customerNumber")
    val customerNumber: String? = null,
    @field:JsonField("nationalCode")
    val nationalCode: String? = null,
    @field:JsonField("customerType")
    val customerType: String? = null,
    @field:JsonField("mobileNumber")
    val mobileNumber: String? = null,
    @field:JsonField("fullName")
    val fullName: String? = null
)
