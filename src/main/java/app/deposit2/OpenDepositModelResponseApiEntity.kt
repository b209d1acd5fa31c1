/*
 * Gson-mapped description of one openable deposit model, the element type of both the
 * with-interest and without-interest lists.
 */
package app.deposit2

import com.google.gson.annotations.SerializedName as JsonField
import java.math.BigDecimal

/**
 * Every field is nullable, so callers must handle absent values; minAmount is parsed as a
 * BigDecimal, which keeps decimal amounts exact.
 */
data class OpenDepositModelResponseApiEntity(
    @JsonField("type")
    val type: Int?,
    @JsonField("name")
    val name: String?,
    @JsonField("depositType")
    val depositType: String?,
    @JsonField("minAmount")
    val minAmount: BigDecimal?,
    @JsonField("interestPeriod")
    val interestPeriod: String?,
)
