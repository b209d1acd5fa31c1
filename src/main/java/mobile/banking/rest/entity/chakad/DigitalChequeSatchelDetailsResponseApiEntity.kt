/*
 * Holds the details of one cheque as plain data. Every property is nullable, so any field may be
 * absent. Coded fields such as type, media, status, guarantee and block each come as an Int paired
 * with a description string.
 */
package mobile.banking.rest.entity.chakad

import java.math.BigDecimal

/**
 * As a data class, its equality and copy cover every listed property, including the owner list,
 * and amount is a BigDecimal.
 */
data class DigitalChequeSatchelDetailsResponseApiEntity(
    val belnotixId: String?,
    val serialNo: String?,
    val seriesNo: String?,
    val fromIban: String?,
    val amount: BigDecimal?,
    val dueDate: String?,
    val description: String?,
    val bankCode: Int?,
    val branchCode: Int?,
    val currency: String?,
    val chequeType: Int?,
    val chequeTypeDescription: String?,
    val chequeMedia: Int?,
    val chequeMediaDescription: String?,
    val chequeStatus: Int?,
    val chequeStatusDescription: String?,
    val guaranteeStatus: Int?,
    val guaranteeStatusDescription: String?,
    val blockStatus: Int?,
    val blockStatusDescription: String?,
    val locked: Boolean?,
    val shared: Boolean?,
    val toIban: String?,
    val accountOwners: List<DigitalChequeSatchelAccountOwnerResponseApiItem>?,
    val reason: String?,
    val paymentId: String?
)
