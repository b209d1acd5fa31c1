/*
 * Gson response to a deposit-to-deposit transfer, with the record id, the destination owner's
 * name, the transaction date and a reference number for display.
 */
package app.deposit.api

import com.google.gson.annotations.SerializedName as JsonField
import java.math.BigDecimal

/**
 * amount is read as a BigDecimal, although the requests send a Long. transactionDate stays a raw
 * String, and nothing here parses it.
 */
data class DepositToDraroNorResponseApiEntity(

    @JsonField("timestamp")
    val timestamp: Long? = null,

    @JsonField("clientRequestId")
    val clientRequestId: String? = null,

    @JsonField("id")
    val id: Long? = null,

    @JsonField("sourceDepositNumber")
    val sourceDepositNumber: String? = null,

    @JsonField("cydeRexNumber")
    val cydeRexNumber: String? = null,

    @JsonField("cydeRexOwnerName")
    val cydeRexOwnerName: String? = null,

    @JsonField("transactionDate")
    val transactionDate: String? = null,

    @JsonField("amount")
    val amount: BigDecimal? = null,

    @JsonField("uiReferenceNumber")
    val uiReferenceNumber: String? = null
)
