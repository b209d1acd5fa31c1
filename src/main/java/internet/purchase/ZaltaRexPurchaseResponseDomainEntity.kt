/*
 * Describes a ZaltaRex purchase result: transaction identifiers and date, card, item, mobile
 * number, state and a selection flag.
 */
package internet.purchase

import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem

data class ZaltaRexPurchaseResponseDomainEntity(
    val cacheId: Long = 0,
    val transactionId: String?,
    val seqNumber: String? = null,
    val referenceNumber: String? = null,
    val transactionDate: String?,
    val unqReferenceNumber: String? = null,
    val cardNumber: String?,
    val zaltaRex: ZaltaRexResponseDomainItem?,
    val mobileNumber: String?,
    @JvmField
    val transactionState: String,
    val isSelected: Boolean = false,
    val transactionNote: String?
)
