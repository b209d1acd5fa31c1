/*
 * Describes one installment of a loan as Gson reads it from JSON, with money values held as
 * BigDecimal so the decimal scale sent in the JSON is kept. Each installment nests its own
 * payments as LoanInstallmentPaymentItem entries, and toString prints that nested list through
 * each payment's own toString. Every property is nullable and defaults to null, so code reading an
 * item must handle absent keys. The private dateOfInstallment shows only in toString and equality,
 * while dateOfInstallmentObject is public.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as JsonField
import java.math.BigDecimal

/**
 * Loan installment item.
 */
data class LoanInstallmentItem(
    @field:JsonField("rowNum")
    val rowNum: Int? = null,

    @field:JsonField("dateOfInstallment")
    private val dateOfInstallment: String? = null,

    @field:JsonField("amount")
    val amount: BigDecimal? = null,

    @field:JsonField("interestAmount")
    val interestAmount: BigDecimal? = null,

    @field:JsonField("mainAmount")
    val mainAmount: BigDecimal? = null,

    @field:JsonField("payAmount")
    val payAmount: BigDecimal? = null,

    @field:JsonField("totalRemain")
    val totalRemain: BigDecimal? = null,

    @field:JsonField("isDelayedPayment")
    val isDelayedPayment: Boolean? = null,

    @field:JsonField("installmentPayments")
    val installmentPayments: List<LoanInstallmentPaymentItem>? = null,

    @field:JsonField("remainPenalty")
    val remainPenalty: BigDecimal? = null,

    @field:JsonField("mainPenalty")
    val mainPenalty: BigDecimal? = null,

    @field:JsonField("status")
    val status: String? = null,

    @field:JsonField("dateOfInstallmentObject")
    val dateOfInstallmentObject: String? = null,

    @field:JsonField("remainInstallmentAmount")
    val remainInstallmentAmount: BigDecimal? = null
) {
    /**
     * Output begins with LoanInstallmentResponseApiItem. BigDecimal prints through its own
     * toString, so a parsed 1500.00 shows as 1500.00 with its scale. installmentPayments prints as
     * null when the key is absent and [] when it is empty. Otherwise it prints as
     * [LoanInstallmentPaymentResponseApiItem(...), ...] with one entry per payment.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("LoanInstallmentResponseApiItem")
        builder.append("(rowNum=").append(rowNum)
        builder.append(", dateOfInstallment=").append(dateOfInstallment)
        builder.append(", amount=").append(amount)
        builder.append(", interestAmount=").append(interestAmount)
        builder.append(", mainAmount=").append(mainAmount)
        builder.append(", payAmount=").append(payAmount)
        builder.append(", totalRemain=").append(totalRemain)
        builder.append(", isDelayedPayment=").append(isDelayedPayment)
        builder.append(", installmentPayments=").append(installmentPayments)
        builder.append(", remainPenalty=").append(remainPenalty)
        builder.append(", mainPenalty=").append(mainPenalty)
        builder.append(", status=").append(status)
        builder.append(", dateOfInstallmentObject=").append(dateOfInstallmentObject)
        builder.append(", remainInstallmentAmount=").append(remainInstallmentAmount)
        builder.append(")")
        return builder.toString()
    }
}
