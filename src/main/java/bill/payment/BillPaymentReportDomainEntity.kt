/*
 * Holds one payment report row as plain values with no behavior of its own. Only id,
 * transactionState and isSelected are non-null.
 */
package bill.payment

import mobile.core.model.bill.PodBillType

/**
 * extraData is an untyped list, so readers must cast its elements themselves. Data class equality
 * and copy cover every field, isSelected included.
 */
data class BillPaymentReportDomainEntity(
        val id: Long,
        val sourceDepositNumber: String?,
        val sourceCardNumber: String?,
        val transactionId: String?,
        val billId: String?,
        val paymentId: String?,
        val seqNumber: String?,
        val referenceNumber: String?,
        val transactionDate: String?,
        val transactionState: String,
        val transactionNote: String?,
        val podBillType: PodBillType?,
        val insuredName: String?,
        val mobileNumber: String?,
        val amount: Long?,
        val currency: String?,
        val alsaVioNumber: String?,
        val alsaVioOwner: String?,
        val alsaVioName: String?,
        val destComment: String?,
        val srcComment: String?,
        val centralBankTransferDetailType: String?,
        val extraData: List<*>?,
        val paymentType: Int?,
        val isSelected: Boolean
)
