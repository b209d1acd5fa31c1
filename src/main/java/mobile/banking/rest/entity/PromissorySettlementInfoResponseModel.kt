/*
 * Holds a promissory note settlement read from JSON by Gson; every field is nullable, and the
 * amount is a BigDecimal to keep exact decimals.
 */
package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName as JsonField
import java.math.BigDecimal

data class PromissorySettlementInfoResponseModel (
    @JsonField("settlementAmount")
    val settlementAmount: BigDecimal? ,

    @JsonField("settlementType")
    val settlementType: String? ,

    @JsonField("number")
    val number: String? ,

    @JsonField("creationDateTime")
    val creationDateTime: String?

)
