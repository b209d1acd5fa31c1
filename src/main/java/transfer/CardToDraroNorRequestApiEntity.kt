/*
 * Request body for a card-to-DraroNor transfer that combines a transferId, a nested source card
 * object, cydeRexNumber and cydeRexName, the amount, from/to descriptions and an authorize
 * reference number.
 */
package transfer

import app.zaltano.CardTransactionSourceCardApiEntity
import com.google.gson.annotations.SerializedName as JsonField

/**
 * sourceCard is the only property that does not default to null. Each instance built without it
 * gets a new CardTransactionSourceCardApiEntity, which Gson writes as a nested object.
 */
data class CardToDraroNorRequestApiEntity(

    @JsonField(value = "transferId")
    val transferId: String? = null,

    @JsonField(value = "sourceCard")
    val sourceCard: CardTransactionSourceCardApiEntity? = CardTransactionSourceCardApiEntity(),

    @JsonField(value = "cydeRexNumber")
    val cydeRexNumber: String? = null,

    @JsonField(value = "amount")
    val amount: Long? = null,

    @JsonField(value = "transferFromDesc")
    val transferFromDesc: String? = null,

    @JsonField(value = "transferToDesc")
    val transferToDesc: String? = null,

    @JsonField(value = "cydeRexName")
    val cydeRexName: String? = null,

    @JsonField(value = "authorizeReferenceNumber")
    val authorizeReferenceNumber: Long? = null
)
