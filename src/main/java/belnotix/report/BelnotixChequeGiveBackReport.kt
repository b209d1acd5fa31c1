/*
 * Carries one cheque give-back record in val properties. Because it is a data class, equality,
 * hashing and copy cover every constructor property, so list contents count too. Amount and dates
 * are plain strings.
 */
package belnotix.report

data class BelnotixChequeGiveBackReport(

    val id: Long,
    val customerNumber: String?,
    val belnotixId: String?,
    val bankCode: String?,
    val description: String?,
    val shebaNumber: String?,
    val signerList: ArrayList<BelnotixTransferSignerModelReport>?,
    val receivers: ArrayList<BelnotixReceiverModelReport>?,
    val signers: ArrayList<BelnotixReceiverModelReport>?,
    val reason: String?,
    val bankName: String?,
    val bankLogo: Int?,
    val reasonName: String?,
    val date: String?,
    val time: String?,
    val chequeMedia: String?,
    val amount: String?,
    val dueDate: String?
)
