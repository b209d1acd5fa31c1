/*
 * Holds one item of a JSON response, which Gson maps through the aliased SerializedName
 * annotations. Every property is nullable with a null default, so any key missing from the payload
 * stays null.
 */
package cheque.reminder

import com.google.gson.annotations.SerializedName as JsonField
import java.math.BigDecimal

/**
 * The amount is read as BigDecimal, while collectionDate is kept as the raw string for callers to
 * interpret.
 */
data class PelmeLiaResponseApiItem(

    @JsonField("id")
    val id: Long? = null,

    @JsonField("nationalId")
    val nationalId: String? = null,

    @JsonField("scheduleId")
    val scheduleId: Long? = null,

    @JsonField("incoming")
    val incoming: Boolean? = null,

    @JsonField("amount")
    val amount: BigDecimal? = null,

    @JsonField("belnotixId")
    val belnotixId: String? = null,

    @JsonField("bankCode")
    val bankCode: String? = null,

    @JsonField("bankName")
    val bankName: String? = null,

    @JsonField("collectionDate")
    val collectionDate: String? = null,

    @JsonField("opponentName")
    val opponentName: String? = null,

    @JsonField("description")
    val description: String? = null
)
