package charge

import app.zaltano.CardTransactionSourceCardApiEntity
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Body of the charge PIN purchase by card (TorviToWebService.buyPin): the encrypted source card,
 * the amount, the operator's name and the product code, under the keys of the card purchase
 * request beside it (ZaltaRexPurchaseRequestApiEntity). PinPurchaseRequest passes product code 4.
 */
data class BuyPinByCardRequest(
    @field:JsonField("cardInformation") val cardInformation: CardTransactionSourceCardApiEntity? = null,
    @field:JsonField("cardAmount") val cardAmount: Long? = null,
    @field:JsonField("chargeCompany") val chargeCompany: String? = null,
    @field:JsonField("productCode") val productCode: Int? = null,
)
