/*
 * Reply with a tracking number, request id and registration date next to the usual timestamp and
 * clientRequestId; registrationDate shares its key with TransferStatusRequestApiEntity.
 */
package app.otp.api

import com.google.gson.annotations.SerializedName as b_2

data class ZaltanoOtpResponseApiEntity(

    @b_2("timestamp")
    val timestamp: Long? = null,

    @b_2("clientRequestId")
    val clientRequestId: String? = null,

    @b_2("trackingNumber")
    val trackingNumber: String? = null,

    @b_2("requestId")
    val requestId: String? = null,

    @b_2("registrationDate")
    val registrationDate: String? = null,
)
