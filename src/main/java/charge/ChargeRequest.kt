package charge

import app.zaltano.CardTransactionSourceCardApiEntity
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Body of the SIM charge top-up by card (TorviToWebService.topUp): the encrypted source card, the
 * amount, the mobile number to charge and the operator, under the keys of the card purchase request
 * beside it (ZaltaRexPurchaseRequestApiEntity).
 */
data class ChargeRequest(
    @field:JsonField("cardInformation") val cardInformation: CardTransactionSourceCardApiEntity? = null,
    @field:JsonField("cardAmount") val cardAmount: Long? = null,
    @field:JsonField("mobile") val mobile: String? = null,
    @field:JsonField("chargeCompany") val chargeCompany: String? = null,
)
