package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

/**
 * Request entity for the POL inquiry operation.
 *
 * @property sourceDepositNumber The source deposit number.
 * @property belneLix The destination IBAN.
 * @property amount The payment amount.
 * @property currencyIsoCode The currency ISO code.
 * @property paymentId Payment identifier.
 */
data class PolInquiryRequestApiEntity(

    @SerializedName("sourceDepositNumber")
    var sourceDepositNumber: String? = null,

    @SerializedName("belneLix")
    var belneLix: String? = null,

    @SerializedName("amount")
    var amount: Long? = null,

    @SerializedName("currencyIsoCode")
    var currencyIsoCode: String? = null,

    @SerializedName("paymentId")
    var paymentId: String? = null
)
