/*
 * Holds one debt reply for a loan: the timestamp and client request id plus five BigDecimal
 * figures for penalty, discount, total debt and remaining amounts, each read by Gson from its
 * annotated key.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as b_2
import java.math.BigDecimal

/**
 * Properties are read-only and all default to null, so the class gets a no-argument constructor;
 * to change a value, make a new instance with copy() instead of assigning.
 */
data class LoanDebtResponse(
    @b_2("timestamp")
    val timestamp: Long? = null,

    @b_2("clientRequestId")
    val clientRequestId: String? = null,

    @b_2("remainingPenalty")
    val remainingPenalty: BigDecimal? = null,

    @b_2("discount")
    val discount: BigDecimal? = null,

    @b_2("totalDebtAmount")
    val totalDebtAmount: BigDecimal? = null,

    @b_2("remainingSettleAmount")
    val remainingSettleAmount: BigDecimal? = null,

    @b_2("remainingAmountToCurrentDate")
    val remainingAmountToCurrentDate: BigDecimal? = null,
) {
    // Prints the API entity name instead of the class name
    override fun toString(): String =
        "LoanDebtResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId, " +
            "remainingPenalty=$remainingPenalty, discount=$discount, totalDebtAmount=$totalDebtAmount, " +
            "remainingSettleAmount=$remainingSettleAmount, remainingAmountToCurrentDate=$remainingAmountToCurrentDate)"
}
