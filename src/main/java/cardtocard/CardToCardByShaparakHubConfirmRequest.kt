package cardtocard

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Body of the card-to-card by-hub confirm call (CardToCardTransferWebService). It carries the
 * fields of CardToCardByZaltanoHubRequestDomainEntity under the same names.
 */
data class CardToCardByShaparakHubConfirmRequest(
    @field:JsonField("amount") var amount: Long? = null,

    @field:JsonField("destinationCardNumber") var destinationCardNumber: String? = null,

    @field:JsonField("approvalCode") var approvalCode: String? = null,

    @field:JsonField("desCardName") var desCardName: String? = null,

    @field:JsonField("transferId") var transferId: String? = null,

    @field:JsonField("cardNumber") var cardNumber: String? = null,

    @field:JsonField("cardIndex") var cardIndex: String? = null,

    @field:JsonField("cvv2") var cvv2: String? = null,

    @field:JsonField("pin2") var pin2: Int? = null,

    @field:JsonField("expireDate") var expireDate: String? = null,

    @field:JsonField("maskedCardNumber") var maskedCardNumber: String? = null
)
