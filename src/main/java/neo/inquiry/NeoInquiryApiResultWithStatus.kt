/*
 * Holds one inquiry result that Gson maps from JSON keys named like its properties.
 */
package neo.inquiry

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every property is nullable and defaults to null, so a missing key leaves it null.
 */
data class NeoInquiryApiResultWithStatus(
    @JsonField("nationalCode")
    val nationalCode: String? = null,

    @JsonField("state")
    val state: String? = null,

    @JsonField("stateTime")
    val stateTime: Long? = null,

    @JsonField("deviceId")
    val deviceId: String? = null,

    @JsonField("status")
    val status: Boolean? = null,

    @JsonField("resultMessage")
    val resultMessage: String? = null

)
