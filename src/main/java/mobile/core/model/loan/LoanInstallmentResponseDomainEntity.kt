/*
 * Models one row of a loan's installment schedule: its date, an amount split into interest and
 * main parts, the pay amount and remaining totals, penalties, a status and the payments made
 * against it. Every field except isSelected is nullable and defaults to null. The companion keeps
 * one serializer for each constructor property, in declaration order. Adding, removing or
 * reordering a property therefore needs the same change at the same position in that array.
 */
package mobile.core.model.loan

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * A row decoded without isSelected starts unselected, because that flag defaults to false.
 */
@Serializable
data class LoanInstallmentResponseDomainEntity(
    val rowNum: Int? = null,
    val dateOfInstallment: String? = null,
    val amount: Long? = null,
    val interestAmount: Long? = null,
    val mainAmount: Long? = null,
    val payAmount: Long? = null,
    val totalRemain: Long? = null,
    val isDelayedPayment: Boolean? = null,
    val installmentPayments: List<LoanInstallmentPaymentResponseDomainItem>? = null,
    val remainPenalty: Long? = null,
    val mainPenalty: Long? = null,
    val status: String? = null,
    val remainInstallmentAmount: Long? = null,
    val isLoanPaid: Boolean? = null,
    val isSelected: Boolean = false
) {
    /**
     * Each entry is lazy, so it is built on first access and then reused. The fifteen entries
     * match the fifteen properties, and index 14 is non-nullable like isSelected.
     */
    companion object {
        /**
         * The serializer of each constructor property, by its element index in
         * LoanInstallmentResponseDomainEntitySerializer (the installmentPayments list is read from here).
         */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf<Lazy<KSerializer<*>>>(
            lazy { Int.serializer().nullable },
            lazy { String.serializer().nullable },
            lazy { Long.serializer().nullable },
            lazy { Long.serializer().nullable },
            lazy { Long.serializer().nullable },
            lazy { Long.serializer().nullable },
            lazy { Long.serializer().nullable },
            lazy { Boolean.serializer().nullable },
            lazy { ListSerializer(LoanInstallmentPaymentResponseDomainItem.serializer()) },
            lazy { Long.serializer().nullable },
            lazy { Long.serializer().nullable },
            lazy { String.serializer().nullable },
            lazy { Long.serializer().nullable },
            lazy { Boolean.serializer().nullable },
            lazy { Boolean.serializer() },
        )
    }
}
