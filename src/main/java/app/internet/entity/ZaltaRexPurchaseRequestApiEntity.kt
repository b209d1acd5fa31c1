/*
 * Gson-mapped purchase request that nests card details as a CardTransactionSourceCardApiEntity
 * under the cardInformation key.
 */
package app.internet.entity

import app.zaltano.CardTransactionSourceCardApiEntity
import com.google.gson.annotations.SerializedName as b_2

/**
 * productCode is a String here, while the list request types it as Int. cardAmount is a Long.
 */
data class ZaltaRexPurchaseRequestApiEntity(
	@field:b_2("productCode")
	val productCode: String? = null,
	@field:b_2("cardInformation")
	val cardInformation: CardTransactionSourceCardApiEntity? = null,
	@field:b_2("mobile")
	val mobile: String? = null,
	@field:b_2("cardAmount")
	val cardAmount: Long? = null,
	@field:b_2("chargeCompany")
	val chargeCompany: String? = null,
	@field:b_2("email")
	val email: String? = null,
	@field:b_2("cardHolderMobileNo")
	val cardHolderMobileNo: String? = null,
) {
}
