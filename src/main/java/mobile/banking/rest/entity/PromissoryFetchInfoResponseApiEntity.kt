/*
 * Gson-mapped reply to a promissory info fetch. Only multiSignedPdf is declared non-null; the
 * timestamp, clientRequestId and count fields are nullable.
 */
package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName as JsonField

data class PromissoryFetchInfoResponseApiEntity(
    @field:JsonField("timestamp")
    var timestamp: Long?,

    @field:JsonField("clientRequestId")
    var clientRequestId: String?,

    @field:JsonField("multiSignedPdf")
    var multiSignedPdf: String,

    @field:JsonField("count")
    var count: Int?
)
