/*
 * Describes a card-to-card inquiry request as immutable, nullable Gson fields.
 */
package app.cardtocard

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Properties are val, so values are set only through the constructor; Gson's default serialization
 * leaves out any still null.
 */
data class CardToCardInquiryRequestApiEntity(
    @field:JsonField("amount") val amount: Long? = null,

    @field:JsonField("cardIndex") val cardIndex: String? = null,

    @field:JsonField("sourcePAN") val sourcePAN: String? = null,

    @field:JsonField("destinationPAN") val destinationPAN: String? = null,

    @field:JsonField("maskedCardNumber") val maskedCardNumber: String? = null,
)
