/*
 * Gson request body for the card-name inquiry; either card number may be null.
 */
package mobile.banking.data.card.source.add.inquiryname.api.model

import com.google.gson.annotations.SerializedName

data class SourceCardNameRequestApiEntity(

    @SerializedName("mainCardNumber")
    val mainCardNumber: String?,

    @SerializedName("helperCardNumber")
    val helperCardNumber: String?,

)
