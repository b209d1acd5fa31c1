/*
 * Holds one cheque deposit record as plain immutable data; cacheId and isSelected have defaults,
 * while every other field is nullable but must still be passed by the caller.
 */
package app.cheque.deposit

data class LorviNixDomainEntity(
    
    val cacheId: Long = 0,
    
    val isSelected: Boolean = false,
    
    
    val belnotixId: String?,
    val date: String?,
    val time: String?,
    val chequeMedia: String?,
    val amount: String?,
    val acquireDepositNumber: String?,
    val canBouncedCheque: Boolean?,
    val ownerType: String?,
    val ownerNationalityCode: String?,
    val ownerIdentifierCode: String?,
    val reason: String?,
    val beneficiaryNationalCode: String?,
    val dueDate: String?,
    val bankCode: String?,
    val chequeSeries: String?,
    val chequeSerial: String?
)
