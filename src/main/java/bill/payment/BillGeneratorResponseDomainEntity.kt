/*
 * Every field is nullable, so readers must handle any missing reply value.
 */
package bill.payment

data class BillGeneratorResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val result: String?,
    val transferId: String?,
    val needSecondFactor: Boolean?
)
