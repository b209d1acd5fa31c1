/*
 * Gson request body for the card owner name inquiry; either card number may be null.
 */
package app.inquiry.cardowner

import com.google.gson.annotations.SerializedName as JsonField

data class InquiryCardOwnerNameRequestApiEntity(
    @field:JsonField("mainCardNumber") val mainCardNumber: String?,
    @field:JsonField("helperCardNumber") val helperCardNumber: String?,
)
