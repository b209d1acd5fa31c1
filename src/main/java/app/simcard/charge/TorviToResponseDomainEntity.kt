/*
 * Records the outcome of a SIM charge and exposes it as a charge history item. Operator, title and
 * amount are getters over chargeCompany, mobileNumber and chargeAmount, so each read takes the
 * current stored field.
 */
package app.simcard.charge

import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType

/**
 * transactionDate, transactionState, chargeAmount, chargeCompany and chargeType have no defaults
 * and must always be given.
 */
data class TorviToResponseDomainEntity(
    val cacheId: Long = 0,
    val transactionId: String? = null,

    val seqNumber: String? = null,

    val referenceNumber: String? = null,

    val unqReferenceNumber: String? = null,
    val transactionDate: String?,
    val cardNumber:String? = null,
    val mobileNumber: String? = null,
    val transactionState: String,
    val isSelected: Boolean = false,
    val transactionNote: String? = null,
    val chargeAmount: String?,
    val chargeCompany: SimCardOperator?,
    override val chargeType: ChargeType,
    val shivaCode: String? = null,
    val chargePin: String? = null,
    val cardSerial: String? = null,
    val cardRealAmount: Long? = null
) : chargehistory.ChargeHistoryItem {
    /** The recent top-ups row's reading of the charge: the operator, the number topped up and the amount. */
    override val operator: SimCardOperator? get() = chargeCompany
    override val title: String? get() = mobileNumber
    /**
     * The history amount is chargeAmount, not cardRealAmount.
     */
    override val amount: String? get() = chargeAmount
}
