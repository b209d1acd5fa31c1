/*
 * Request body for the deposit-to-digital inquiry. Its fields are private, so callers set them
 * only through the constructor, and Gson reads them when serializing.
 */
package deposit2

import com.google.gson.annotations.SerializedName as JsonField

data class DepositToDigitalInquiryRequestApiEntity(
    @field:JsonField("sourceDepositNumber")
    private val sourceDepositNumber: String? = null,

    @field:JsonField("destinationMobileNumber")
    private val destinationMobileNumber: String? = null,

    @field:JsonField("amount")
    private val amount: Long? = null,

    @field:JsonField("currencyIsoCode")
    private val currencyIsoCode: Int? = null,

    @field:JsonField("paymentId")
    private val paymentId: String? = null
)
