/*
 * Holds one cached charge transaction; as a data class, its equality, hashing and copy() cover all
 * eighteen properties.
 */
package simcard.cache

data class TorviToCacheEntity(
    val id: Long,
    @JvmField
    val transactionId: String?,
    val cardNumber: String?,
    val chargeAmount: String?,
    val hashedCustomerNumber: String?,
    val operator: String?,
    val sequenceNumber: String?,
    val referenceNumber: String?,
    val uniqueReferenceNumber: String?,
    val mobileNumber: String?,
    val chargeType: Int,
    val transactionDate: String?,
    val transactionState: String,
    val transactionNote: String?,
    val shivaCode: String?,
    val chargePin: String?,
    val cardSerial: String?,
    val cardRealAmount: Long?
)
