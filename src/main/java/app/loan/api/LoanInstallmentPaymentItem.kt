/*
 * Holds one payment applied to an installment, as Gson decodes it inside
 * LoanInstallmentItem.installmentPayments. Amounts are BigDecimal, and the date string is private
 * while gregorianDate is public.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as JsonField
import java.math.BigDecimal

/**
 * Item representing a payment linked to an installment.
 */
data class LoanInstallmentPaymentItem(
    @field:JsonField("amount")
    val amount: BigDecimal? = null,

    @field:JsonField("interest")
    val interest: BigDecimal? = null,

    @field:JsonField("penalty")
    val penalty: BigDecimal? = null,

    @field:JsonField("date")
    private val date: String? = null,

    @field:JsonField("gregorianDate")
    val gregorianDate: String? = null,

    @field:JsonField("paymentForType")
    val paymentForType: String? = null
) {
    /**
     * This string is what LoanInstallmentItem.toString shows for each nested payment. It prints
     * all six fields, the private date among them, and shows null ones as null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("LoanInstallmentPaymentResponseApiItem")
        builder.append("(amount=").append(amount)
        builder.append(", interest=").append(interest)
        builder.append(", penalty=").append(penalty)
        builder.append(", date=").append(date)
        builder.append(", gregorianDate=").append(gregorianDate)
        builder.append(", paymentForType=").append(paymentForType)
        builder.append(")")
        return builder.toString()
    }
}
