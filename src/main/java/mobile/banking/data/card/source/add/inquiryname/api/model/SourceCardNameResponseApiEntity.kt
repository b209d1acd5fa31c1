/*
 * Gson model of the inquiry reply; timestamp and clientRequestId default to null, while sourceName
 * has no default and must be passed explicitly.
 */
package mobile.banking.data.card.source.add.inquiryname.api.model

import com.google.gson.annotations.SerializedName

data class SourceCardNameResponseApiEntity(

    @SerializedName("timestamp")
    val timestamp: Long? = null,

    @SerializedName("clientRequestId")
    val clientRequestId: String? = null,

    @SerializedName("sourceName")
    val sourceName: String?,


    )
