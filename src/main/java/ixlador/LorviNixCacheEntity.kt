/*
 * Flat record of one cheque entry keyed by a numeric id, with dates, times and the amount kept as
 * strings.
 */
package ixlador

/**
 * Every field except id is nullable.
 */
data class LorviNixCacheEntity(
    val id: Long,
    val hashedCustomerNumber: String?,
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
