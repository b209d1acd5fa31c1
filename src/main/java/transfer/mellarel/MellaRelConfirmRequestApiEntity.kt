/*
 * Request body for confirming a MellaRel transfer, serialized by Gson under the listed keys.
 */
package transfer.mellarel

import com.google.gson.annotations.SerializedName as b_2
import app.zaltano.CardTransactionSourceCardApiEntity

/**
 * Unlike the other fields, sourceCard defaults to a new CardTransactionSourceCardApiEntity instead
 * of null, so it is written even when the caller omits it.
 */
data class MellaRelConfirmRequestApiEntity(

    @field:b_2("sourceCard")
    val sourceCard: CardTransactionSourceCardApiEntity? = CardTransactionSourceCardApiEntity(),
    @field:b_2("iban")
    val iban: String? = null,
    @field:b_2("referenceNumber")
    val referenceNumber: Long? = null,
    @field:b_2("amount")
    val amount: Long? = null,
    @field:b_2("transferId")
    val transferId: String? = null,
    @field:b_2("transferFromDesc")
    val transferFromDesc: String? = null,
    @field:b_2("transferToDesc")
    val transferToDesc: String? = null
)
