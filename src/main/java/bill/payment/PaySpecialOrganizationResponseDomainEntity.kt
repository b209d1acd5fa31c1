/*
 * Holds a payment result. Every field is nullable, and data class equality compares all ten of
 * them.
 */
package bill.payment

data class PaySpecialOrganizationResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val id: Long?,
    val sourceDepositNumber: String?,
    val cydeRexNumber: String?,
    val cydeRexOwnerName: String?,
    val transactionDate: String?,
    val amount: Long?,
    val uiReferenceNumber: String?,
    val cacheId: Long?
)
