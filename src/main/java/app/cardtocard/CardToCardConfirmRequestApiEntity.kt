/*
 * Carries the body of a card-to-card confirm call as mutable Gson-mapped fields, each nullable and
 * null by default except the source card.
 */
package app.cardtocard

import com.google.gson.annotations.SerializedName as JsonField
import app.zaltano.CardTransactionSourceCardApiEntity

/**
 * Every parameter has a default, so a no-argument constructor exists; sourceCard starts as an
 * empty object, not null.
 */
data class CardToCardConfirmRequestApiEntity(
    @field:JsonField("amount") var amount: Long? = null,

    @field:JsonField("destinationPAN") var destinationPAN: String? = null,

    @field:JsonField("approvalCode") var approvalCode: String? = null,

    @field:JsonField("desCardName") var desCardName: String? = null,

    @field:JsonField("transferId") var transferId: String? = null,

    @field:JsonField("sourceCard") var sourceCard: CardTransactionSourceCardApiEntity? = CardTransactionSourceCardApiEntity(),

    @field:JsonField("transferFromDesc") var transferFromDesc: String? = null,

    @field:JsonField("transferToDesc") var transferToDesc: String? = null
)
