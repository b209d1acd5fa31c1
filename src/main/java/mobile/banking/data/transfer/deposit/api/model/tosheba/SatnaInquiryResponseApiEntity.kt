/*
 * Inquiry response that Gson fills from JSON by the annotated keys; every property is nullable, so
 * each read must handle null.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import app.payment.api.DestinationNames
import com.google.gson.annotations.SerializedName

/**
 * destinationNames holds a list of DestinationNames from the payment API package.
 */
data class SatnaInquiryResponseApiEntity(

	@SerializedName("timestamp")
	var timestamp: Long? = null,

	@SerializedName("clientRequestId")
	var clientRequestId: String? = null,

	@SerializedName("needSecondFactor")
	var needSecondFactor: Boolean? = null,

	@SerializedName("destinationNames")
	var destinationNames: ArrayList<DestinationNames>? = null,

	@SerializedName("transferId")
	var transferId: String? = null,

	@SerializedName("accountStatusName")
	var accountStatusName: String? = null
)
